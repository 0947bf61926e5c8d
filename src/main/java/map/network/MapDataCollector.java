/*
 * Collects a flow of maps for a NetworkMapFragment, handing each emitted value, cast to Map, to
 * NetworkMapFragment.applyMarkers.
 */
package map.network;

import com.prinelio.core.ui.places.map.network.NetworkMapFragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapDataCollector implements FlowCollector {
    public final NetworkMapFragment fragment;

    public MapDataCollector(NetworkMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = NetworkMapFragment.applyMarkers(this.fragment, (Map) obj, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
