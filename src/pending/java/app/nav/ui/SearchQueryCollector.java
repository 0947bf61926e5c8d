/*
 * Hands each non-null emitted string to the fragment's speak after clearing the view model's text
 * event; null is ignored.
 */
package app.nav.ui;

import com.prinelio.core.ui.nav.IndoorNavFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchQueryCollector implements FlowCollector {
    public final IndoorNavFragment fragment;

    public SearchQueryCollector(IndoorNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String query = (String) value;
        if (query != null) {
            IndoorNavFragment fragment = this.fragment;
            // The event is cleared before speak is called, so the reset happens even if speak
            // throws.
            IndoorNavFragment.viewModelOf(fragment).textEvent.setValue(null);
            fragment.speak(query);
        }
        return Unit.INSTANCE;
    }
}
