package app.ui.indoor;

import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapStateCollector implements FlowCollector {
   public final IndoorMapFragment fragment;

   public MapStateCollector(IndoorMapFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      boolean enabled = ((Boolean)value).booleanValue();
      IndoorMapFragment mapFragment = this.fragment;
      mapFragment.floorSelectorEnabled = enabled;
      mapFragment.updateFloorSelector();
      Unit result = Unit.INSTANCE;
      return result;
   }
}
