/*
 * On each true emission, sets the map's deselected state to false and collapses the bottom panel
 * of the parent PlaceSearchFragment. False emissions do nothing. The state update happens even
 * when the parent is another kind of fragment or null.
 */
package app.ui.indoor;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.Fragment;

import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel;
import com.prinelio.core.ui.places.search.PlaceSearchFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchDismissCollector implements FlowCollector {
   public final IndoorMapFragment fragment;

   public SearchDismissCollector(IndoorMapFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Unboxing a null Boolean emission throws NullPointerException.
      if (((Boolean)value).booleanValue()) {
         IndoorMapFragment mapFragment = this.fragment;
         MutableStateFlow deselectedState = mapFragment.indoorMapViewModel().getMapDeselectedState();
         Boolean deselected = Boolean.FALSE;
         deselectedState.getClass();
         deselectedState.setValue(deselected);
         PlaceSearchFragment searchFragment = null;
         Fragment parent = mapFragment.getParentFragment();
         // instanceof is false for null, so a fragment without a parent only updates the state.
         if (parent instanceof PlaceSearchFragment) {
            searchFragment = (PlaceSearchFragment)parent;
         }

         if (searchFragment != null) {
            searchFragment.collapseBottomPanel();
         }
      }

      Unit result = Unit.INSTANCE;
      return result;
   }
}
