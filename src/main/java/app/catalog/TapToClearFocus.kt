/*
 * Suspends inside a pointerInput block and clears focus from the FocusManager on every tap in that
 * element.
 */
package app.catalog

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.TapToClearFocus(focusManager: FocusManager) {
    detectTapGestures(
        onTap = {
            focusManager.clearFocus()
        },
    )
}
