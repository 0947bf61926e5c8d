/*
 * Toolbar row content that draws nothing, for screens that need no toolbar actions.
 */
package app.webview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val EmptyToolbarContent: @Composable RowScope.() -> Unit = {
}
