// Bridge: the R8-renamed coroutine body the project's inlined copy of LazyListState.requestScrollToItem
// launches (the library's LazyListState$requestScrollToItem$1, which no source can name): it runs an empty
// scroll on the state, which cancels any scroll in progress. Hands on to the public
// androidx.compose.foundation.lazy.LazyListState.scroll(MutatePriority, Function2, Continuation).
package minified.androidx.compose.foundation.lazy;

import androidx.compose.foundation.MutatePriority;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ListScrollCoroutine implements Function2 {
    private final androidx.compose.foundation.lazy.LazyListState state;

    public ListScrollCoroutine(androidx.compose.foundation.lazy.LazyListState state, Continuation continuation) {
        this.state = state;
    }

    /** scope.launch { state.scroll { } }; returns COROUTINE_SUSPENDED or the result, as a suspend call does. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return state.scroll(MutatePriority.Default, (Function2) (scrollScope, c) -> Unit.INSTANCE, (Continuation) continuation);
    }
}
