/*
 * Shows a navigation icon button whose click runs through a NavDeferredAction remembered per
 * mirroring flag and callback.
 */
package app.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

import app.ui.lambdas2.NavDeferredAction

@Composable
internal fun AnimatedContentScope.AnimatedNavButtonContent(
    autoMirrored: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester,
) {
    // A change of focusRequester alone keeps the earlier action, since it is not a remember key.
    val deferredOnClick = remember(autoMirrored, onClick) {
        NavDeferredAction(autoMirrored, onClick, focusRequester)
    }
    IconButton(onClick = deferredOnClick) {
        NavIconContent(autoMirrored)
    }
}
