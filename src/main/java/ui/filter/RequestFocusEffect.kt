/*
 * Requests focus on the given FocusRequester on first composition and whenever isOpen becomes
 * true; closing does nothing.
 */
package ui.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
fun RequestFocusEffect(
    isOpen: Boolean,
    focusRequester: FocusRequester,
) {
    LaunchedEffect(isOpen) {
        if (isOpen) {
            focusRequester.requestFocus()
        }
    }
}
