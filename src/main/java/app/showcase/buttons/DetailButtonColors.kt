/*
 * Holds button, content and optional border colours; borderColor may be null.
 */
package app.showcase.buttons

import androidx.compose.ui.graphics.Color

data class DetailButtonColors(
    val buttonColor: Color,
    val contentColor: Color,
    val borderColor: Color?,
)
