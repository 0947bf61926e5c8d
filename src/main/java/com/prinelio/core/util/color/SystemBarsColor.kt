package com.prinelio.core.util.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Colors both system bars of the screen's window (status and navigation bar) with [color]. */
@Composable
fun SystemBarsColor(color: Color) {
    // Each bar gets its own side effect, with the same colour and the same icon contrast rule.
    StatusBarColor(color)
    NavigationBarColor(color)
}
