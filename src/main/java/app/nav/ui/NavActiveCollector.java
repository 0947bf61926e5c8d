/*
 * Mirrors an emitted boolean onto the indoor nav fragment's map focus; on false it also
 * deactivates the map window's view model.
 */
package app.nav.ui;

import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowViewModel;
import com.prinelio.core.ui.nav.IndoorNavFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavActiveCollector implements FlowCollector {
    public final IndoorNavFragment fragment;

    public NavActiveCollector(IndoorNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Unboxing means that a null emission throws NullPointerException.
        boolean active = (Boolean) value;
        IndoorNavFragment fragment = this.fragment;
        fragment.setMapFocusEnabled(active);
        // Only false reaches the window; true leaves the window view model untouched.
        if (!active) {
            IndoorMapWindowFragment mapWindow = fragment.getIndoorFragmentHelper$connect().getMapWindowFragment();
            if (mapWindow != null) {
                mapWindow.getViewModel().setActive(false);
            }
        }
        return Unit.INSTANCE;
    }
}
