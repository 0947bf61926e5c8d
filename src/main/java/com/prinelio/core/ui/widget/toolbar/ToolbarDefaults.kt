package com.prinelio.core.ui.widget.toolbar

import androidx.compose.ui.unit.Dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

/** Values shared by the toolbars. */
object ToolbarDefaults {
    /** Shadow elevation of a toolbar. */
    val elevation: Dp = ConnectTheme.elevations.medium

    /**
     * Returns the same value as the elevation property, in the form of a call.
     */
    fun elevation(): Dp = elevation
}
