/*
 * Holds every IconButton argument in an object, so the button can be set up ahead of time and
 * composed later by calling the instance.
 */
package app.ui.widgets

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable lambda that composes an [IconButton] with the captured
 * arguments.
 */
class IconButtonLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: IconButtonColors,
    private val content: @Composable () -> Unit,
) {

    /**
     * IconButton is composable, so this must be called within a composition. It forwards the
     * stored values unchanged.
     */
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            content = content,
        )
    }
}
