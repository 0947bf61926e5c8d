/*
 * Pushes emitted route preview state into the indoor map window fragment. It first sets the
 * preview inputs, then the current step. Nothing happens when no window fragment exists. A null
 * state passes null inputs and sets no step.
 */
package app.ui.indoor;

import com.prinelio.core.model.local.map.RoutePreviewInputs;
import com.prinelio.core.model.local.map.RoutePreviewState;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RoutePreviewCollector implements FlowCollector {
   public final IndoorMapFragment fragment;

   public RoutePreviewCollector(IndoorMapFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      RoutePreviewState state = (RoutePreviewState)value;
      IndoorMapFragment mapFragment = this.fragment;
      IndoorMapWindowFragment windowFragment = mapFragment.indoorFragmentHelper.getMapWindowFragment();
      if (windowFragment != null) {
         RoutePreviewInputs inputs;
         if (state != null) {
            inputs = state.getInputs();
         } else {
            inputs = null;
         }

         // A null state reaches the window as null inputs.
         windowFragment.setRoutePreview(inputs);
      }

      if (state != null) {
         // The window fragment is looked up again instead of reusing windowFragment. The step is
         // set only for a non-null state, and the boolean argument is always true.
         IndoorMapWindowFragment currentWindowFragment = mapFragment.indoorFragmentHelper.getMapWindowFragment();
         if (currentWindowFragment != null) {
            currentWindowFragment.setRoutePreviewStep(state.getCurrentStepId(), true);
         }
      }

      Unit result = Unit.INSTANCE;
      return result;
   }
}
