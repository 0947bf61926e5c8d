/*
 * Passes each emitted list of dropped pins to the map window fragment, skipping the emission when
 * no window fragment is present.
 */
package app.ui.indoor;

import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WindowListCollector implements FlowCollector {
   public final IndoorMapFragment fragment;

   public WindowListCollector(IndoorMapFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      List pins = (List)value;
      IndoorMapWindowFragment windowFragment = this.fragment.indoorFragmentHelper.getMapWindowFragment();
      // The list is handed over exactly as emitted, including empty or null lists.
      if (windowFragment != null) {
         windowFragment.setDroppedPins(pins);
      }

      Unit result = Unit.INSTANCE;
      return result;
   }
}
