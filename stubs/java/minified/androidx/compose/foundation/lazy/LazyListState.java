// Bridge: the R8-outlined static call LazyListState.f(state, continuation) the project's code makes, which is
// state.scrollToItem(0) (scrollToItem$default with index 0 and the default offset 0), handed on to the real
// androidx.compose.foundation.lazy.LazyListState.scrollToItem(int, int, Continuation).
package minified.androidx.compose.foundation.lazy;

import kotlin.coroutines.Continuation;

public final class LazyListState {
    private LazyListState() {
    }

    /** state.scrollToItem(0); returns COROUTINE_SUSPENDED or the result, as a suspend call does. */
    public static Object f(androidx.compose.foundation.lazy.LazyListState state, Continuation continuation) {
        return state.scrollToItem(0, 0, continuation);
    }
}
