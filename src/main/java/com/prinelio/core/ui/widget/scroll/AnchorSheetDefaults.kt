/*
 * Fixed peek height, content padding and maximum height for anchor sheets.
 */
package com.prinelio.core.ui.widget.scroll

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

@Stable
object AnchorSheetDefaults {
    val PeekHeight = 28.dp
    val ContentPadding = 8.dp
    val MaxHeight = 640.dp
}
