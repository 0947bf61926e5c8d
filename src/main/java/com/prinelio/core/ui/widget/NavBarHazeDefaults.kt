package com.prinelio.core.ui.widget

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults for the navigation bar haze effect.
 */
public object NavBarHazeDefaults {
    /**
     * Default backdrop blur radius.
     */
    public val blurRadius: Dp = 80.dp

    /**
     * Default edge fade distance. Shorter than [blurRadius].
     */
    public val fadeDistance: Dp = 20.dp

    /** Height of the navigation bar, without the system bar inset. */
    public val height: Dp = 56.dp
}
