/*
 * Shrinks one text's font size in steps until the text fits its width, and hides the text until
 * then so the oversized passes never show. Each layout that overflows horizontally cuts the size
 * by 5 percent, which triggers another layout, until the text fits or reaches minSize.
 */
package com.prinelio.core.ui.widget.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
@JvmName("AutoSizeText")
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    overflow: TextOverflow,
    maxLines: Int,
    style: TextStyle,
    minSize: TextUnit
) {
    // Both values reset when the text or style changes, so new input starts again from the style's
    // size and stays hidden until it fits.
    var resizedFontSize by remember(text, style) { mutableStateOf(style.fontSize) }
    var shouldDraw by remember(text, style) { mutableStateOf(false) }

    Text(
        text = text,
        color = color,
        // Outside of previews the text stays hidden until it fits its bounds.
        modifier = modifier.then(
            if (!LocalInspectionMode.current) {
                Modifier.drawWithContent {
                    if (shouldDraw) drawContent()
                }
            } else {
                Modifier
            }
        ),
        fontSize = resizedFontSize,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
        onTextLayout = { result ->
            if (result.didOverflowWidth) {
                // The text shrinks only while the current size and minSize use the same unit, both
                // sp or both em. With mixed or unspecified units it is drawn as it is. For
                // example, 20.sp goes to 19, then 18.05, then 17.15, and so on. The size can end
                // slightly below minSize because the check runs before each cut.
                if (minSize.isSp && resizedFontSize.isSp && resizedFontSize > minSize) {
                    resizedFontSize = resizedFontSize * 0.95f
                } else if (minSize.isEm && resizedFontSize.isEm && resizedFontSize > minSize) {
                    resizedFontSize = resizedFontSize * 0.95f
                } else {
                    // At minSize the text is drawn even though it still overflows, and the
                    // overflow setting then decides how it is cut off.
                    shouldDraw = true
                }
            } else {
                shouldDraw = true
            }
        }
    )
}
