/*
 * Shows a full-screen loading indicator placed a little above centre, with an optional message
 * under it and a close button in the top-end corner. The message and the close button appear only
 * while a message is present and not dismissed, and tapping the button calls onAction.
 */
package app.nav.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.loading.LoadingIndicators

@Composable
fun ArrivalLoadingContent(
    message: String?,
    dismissed: Boolean,
    onAction: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .align(BiasAlignment(horizontalBias = 0f, verticalBias = -0.2f))
                .padding(horizontal = 36.dp)
        ) {
            LoadingIndicators(color = LocalContentColor.current)
            // This uses the same visibility condition as the close button, so the message and the
            // button always show and hide together.
            AnimatedVisibility(visible = message != null && !dismissed) {
                AnimatedNavTextContent(text = message)()
            }
        }
        AnimatedVisibility(
            visible = message != null && !dismissed,
            modifier = Modifier.align(Alignment.TopEnd),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Tapping this button only reports the action through onAction. Hiding the button
            // still depends on the caller changing message or dismissed.
            CloseIconButtonContent {
                onAction()
            }()
        }
    }
}
