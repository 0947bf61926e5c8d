package app.ui.indoor;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import minified.kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import app.placesearch2.SiteSelector;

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
         PlaceSearchViewModel viewModel = (PlaceSearchViewModel)this.fragment.viewModel.getValue();
         viewModel.getClass();
         BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new SiteSelector(viewModel, id, null), 3);
         ((IndoorMapViewModel)this.fragment.indoorViewModel.getValue()).selectedMarkerState.setValue(null);
      }

      Unit result = Unit.INSTANCE;
      return result;
   }
}
