package com.prinelio.core.util.color

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.core.view.WindowCompat

/**
 * Matches the system bars to the colour behind them: dark icons over light colours, light icons
 * over dark ones. The colours arrive packed, as `Color.value`.
 */
object AppColors {

    /** The status and navigation bar icons follow the screen's background colour. */
    fun invalidateAndLoadColors(context: Context, packedColor: Long) {
        // A context that does not lead to an activity has no window, so nothing changes.
        val activity = context.findActivity() ?: return
        // The Long holds the bits of Color.value. Luminance above 0.5 means a light colour and
        // dark icons: white (1.0) gets dark icons, black (0) light ones.
        val light = Color(packedColor.toULong()).luminance() > 0.5f
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            isAppearanceLightStatusBars = light
            isAppearanceLightNavigationBars = light
        }
    }

    /** The status bar icons follow the colour of the bar drawn under them (a toolbar). */
    fun invalidateAndLoadTintColors(context: Context, packedColor: Long) {
        val activity = context.findActivity() ?: return
        val light = Color(packedColor.toULong()).luminance() > 0.5f
        // Only the status bar changes; the navigation bar icons stay as they are.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = light
    }

    /**
     * Walks the ContextWrapper chain; null when no activity is found.
     */
    private fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
