/*
 * Flow collector that passes each non-null CameraFocus to the owning fragment's
 * indoorFragmentHelper.applyCameraFocus. It skips null values and returns Unit without suspending.
 */
package app.ui.indoor;

import com.prinelio.core.ui.indoor.IndoorBaseViewModel;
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
      // Any emitted type other than CameraFocus throws ClassCastException here.
      IndoorBaseViewModel.CameraFocus focus = (IndoorBaseViewModel.CameraFocus)value;
      IndoorMapFragment mapFragment = this.fragment;
      if (focus != null) {
         mapFragment.indoorFragmentHelper.applyCameraFocus(focus);
      }
      Unit result = Unit.INSTANCE;
      return result;
   }
}
