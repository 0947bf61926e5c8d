package app.ui.search

import androidx.compose.ui.focus.FocusRequester

import com.prinelio.core.ui.widget.toolbar.SearchToolbarState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// If the state's flag is set, clears it, waits 100 ms and then requests focus.
class FocusRequestCoroutine(
    val toolbarState: SearchToolbarState,
    val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Flag is cleared before the delay, so one set flag yields a single focus request even if
        // this runs again meanwhile.
        if (toolbarState.isActive.value) {
            toolbarState.isActive.value = false
            // 100 ms wait before requesting focus.
            delay(100L)
            focusRequester.requestFocus()
        }
    }
}
