package com.prinelio.core.util.color

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** Colors the status bar of the screen's window, with light icons on dark colors. */
@Composable
fun StatusBarColor(color: Color) {
    val view = LocalView.current
    // Runs after every successful composition, so the bar follows the latest colour. Nothing puts
    // back the old colour when this leaves.
    SideEffect {
        // Without an activity window behind the view, nothing changes.
        val window = view.context.findActivity()?.window ?: return@SideEffect
        // statusBarColor is deprecated on newer platforms; the suppression covers only that
        // warning.
        @Suppress("DEPRECATION")
        window.statusBarColor = color.toArgb()
        // Mid-grey and lighter (luminance above 0.5) get dark icons; darker colours get light
        // ones.
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = color.luminance() > 0.5f
    }
}

/** Colors the navigation bar of the screen's window, with light icons on dark colors. */
@Composable
fun NavigationBarColor(color: Color) {
    val view = LocalView.current
    SideEffect {
        val window = view.context.findActivity()?.window ?: return@SideEffect
        @Suppress("DEPRECATION")
        window.navigationBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = color.luminance() > 0.5f
    }
}

private fun android.content.Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** Colors the navigation bar behind a bottom bar that is itself transparent. */
@Composable
fun ApplyColor(color: Color) {
    // Only the navigation bar; the status bar is left alone.
    NavigationBarColor(color)
}
