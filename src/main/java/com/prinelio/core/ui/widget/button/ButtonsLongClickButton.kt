package com.prinelio.core.ui.widget.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A text button in the given colours; hands on to [LongClickableTextButton]. */
@Composable
fun ButtonsLongClickButton(
    title: String,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) = LongClickableTextButton(modifier = modifier, text = title, color = backgroundColor, contentColor = textColor, onClick = onClick)
