/*
 * Calls clearBuildings on the fragment each time the flow emits true and ignores false.
 */
package app.ui.indoor;

import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ToggleCollector implements FlowCollector {
   public final IndoorMapFragment fragment;

   public ToggleCollector(IndoorMapFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A null emission throws NullPointerException when unboxed.
      boolean enabled = ((Boolean)value).booleanValue();
      if (enabled) {
         this.fragment.clearBuildings();
      }

      Unit result = Unit.INSTANCE;
      return result;
   }
}
