/*
 * Wraps a Compose Popup around AnimatedVisibility so the popup plays its enter and exit
 * transitions. A remembered transition state starts hidden, so the first show animates in. Each
 * recomposition sets its target from visible. The Popup is only composed while that state is
 * shown, heading to shown, or still mid-transition.
 */
package com.prinelio.core.ui.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun AnimatedPopup(
    visible: Boolean,
    modifier: Modifier = Modifier,
    alignment: Alignment,
    offset: IntOffset,
    onDismissRequest: () -> Unit,
    properties: PopupProperties,
    enter: EnterTransition,
    exit: ExitTransition,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    val visibleState = remember { MutableTransitionState(false) }
    // Setting the target on every recomposition is what drives AnimatedVisibility, because the
    // same state object is passed to it below.
    visibleState.targetState = visible
    // The popup stays shown until the exit animation has finished.
    if (visibleState.currentState || visibleState.targetState || !visibleState.isIdle) {
        Popup(
            alignment = alignment,
            offset = offset,
            onDismissRequest = onDismissRequest,
            properties = properties,
            content = {
                AnimatedVisibility(visibleState = visibleState, enter = enter, exit = exit, content = content)
            }
        )
    }
}
