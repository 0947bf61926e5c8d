/*
 * Forwards each emitted list to the indoor map window as its dropped pins.
 */
package app.nav.ui;

import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.nav.IndoorNavFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IndoorPoisCollector implements FlowCollector {
    public final IndoorNavFragment fragment;

    public IndoorPoisCollector(IndoorNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List pois = (List) value;
        IndoorMapWindowFragment mapWindow = fragment.getIndoorFragmentHelper$connect().getMapWindowFragment();
        // When no map window exists, the list is discarded rather than kept for a later window.
        if (mapWindow != null) {
            mapWindow.setDroppedPins(pois);
        }
        return Unit.INSTANCE;
    }
}
