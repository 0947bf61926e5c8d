/*
 * Flow collector for selected site ids. For each non-null Integer, it asks the fragment's
 * PlaceSearchViewModel to select that site and then clears the indoor map's selected-marker state.
 * A null emission does nothing.
 */
package app.ui.indoor;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import minified.kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import app.placesearch2.SiteSelectorKt;

public final class PlaceSearchCollector implements FlowCollector {
   public final IndoorMapFragment fragment;

   public PlaceSearchCollector(IndoorMapFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Integer siteId = (Integer)value;
      if (siteId != null) {
         int id = siteId;
         PlaceSearchViewModel viewModel = this.fragment.getPlaceSearchViewModel();
         // getClass acts as a null check: a null view model throws NullPointerException before any
         // selection happens.
         viewModel.getClass();
         viewModel.selectSiteById(id);
         // This clearing runs only after selectSiteById, within the same emission.
         this.fragment.indoorMapViewModel().getSelectedMarkerState().setValue(null);
      }

      Unit result = Unit.INSTANCE;
      return result;
   }
}
