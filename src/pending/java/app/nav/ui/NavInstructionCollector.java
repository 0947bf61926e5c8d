/*
 * Applies a one-shot instruction toggle to the native map view. The view-model event is cleared
 * first, then the flag is converted to 1 or 0 and sent only when the map window exists and its map
 * is initialized.
 */
package app.nav.ui;

import com.prinelio.core.platform.GZLog;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.nav.IndoorNavViewModel;
import com.prinelio.map.GZMMapViewNative;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavInstructionCollector implements FlowCollector {
    public final IndoorNavFragment fragment;

    public NavInstructionCollector(IndoorNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Boolean navInstruction = (Boolean) value;
        // The event is reset to null before use, and null emissions are skipped here, so a cleared
        // value causes no work.
        if (navInstruction != null) {
            IndoorNavFragment fragment = this.fragment;
            ((IndoorNavViewModel) fragment.viewModelLazy.getValue()).navInstructionEvent.setValue(null);
            IndoorMapWindowFragment mapWindow = fragment.indoorFragmentHelper.mapWindowFragment;
            if (mapWindow != null) {
                // true maps to 1 and false maps to 0.
                int navValue = navInstruction.booleanValue() ? 1 : 0;
                // Before initialization the value is dropped, not stored for later; once
                // initialized, each value is logged at error level before it is sent.
                if (mapWindow.mapInitialized) {
                    GZLog.Log.e(GZLog.Logcat.instance, "MapView.setNavInstruction " + navValue);
                    GZMMapViewNative mapView = mapWindow.getMapView();
                    if (mapView != null) {
                        mapView.setNavInstruction(navValue);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
