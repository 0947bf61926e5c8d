package com.prinelio.core.ui.widget.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * [AutoSizeText] that starts at [defaultFontSize] and may shrink down to half of it, with an ellipsis
 * once that floor is reached.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    maxLines: Int,
    style: TextStyle,
    defaultFontSize: TextUnit,
) = AutoSizeText(
    text = text,
    modifier = modifier,
    color = color,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines,
    style = style.copy(fontSize = defaultFontSize),
    minSize = defaultFontSize * 0.5f,
)
