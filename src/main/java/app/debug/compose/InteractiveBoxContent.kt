/*
 * Wraps any composable content in a Box that is enlarged, when needed, to the minimum interactive
 * touch-target size.
 */
package app.debug.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun InteractiveBoxContent(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.minimumInteractiveComponentSize(),
    ) {
        content()
    }
}
