package com.prinelio.core.platform.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** The app theme around [content]: Material colours, type and shapes from [ConnectTheme]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = ConnectTheme.colors.colorScheme,
        typography = ConnectTheme.typography.material,
        shapes = materialShapes,
    ) {
        // LocalShapes gets the same shapes as MaterialTheme, so code that reads either one sees a
        // single set.
        CompositionLocalProvider(LocalShapes provides materialShapes, content = content)
    }
}

/** The app theme in its dark colours. */
@Composable
fun AlternateAppTheme(content: @Composable () -> Unit) {
    // This uses Material's default dark colours rather than ConnectTheme's, and it provides no
    // LocalShapes, so content reads whatever value is in scope.
    MaterialTheme(
        colorScheme = darkColorScheme(),
        typography = ConnectTheme.typography.material,
        shapes = materialShapes,
        content = content,
    )
}

@Composable
fun ConnectTheme(content: @Composable () -> Unit) {
    // Both of these names render AppTheme, so they behave alike.
    AppTheme(content)
}

@Composable
fun ConnectAppTheme(content: @Composable () -> Unit) {
    AppTheme(content)
}
