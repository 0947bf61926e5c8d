/*
 * Collects boolean values and calls showFloorSelector on the stored fragment each time false
 * arrives. A true value does nothing, and this collector never hides the selector.
 */
package app.map2;

import com.prinelio.core.ui.places.map.MapBaseFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapVisibilityCollector implements FlowCollector {
    public final MapBaseFragment fragment;

    public MapVisibilityCollector(MapBaseFragment mapBaseFragment) {
        this.fragment = mapBaseFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        if (!((Boolean) obj).booleanValue()) {
            this.fragment.showFloorSelector();
        }
        return Unit.INSTANCE;
    }
}
