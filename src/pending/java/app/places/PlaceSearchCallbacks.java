/*
 * One-argument callback for PlaceSearchFragment whose behaviour is fixed by the id given at
 * construction. Id 0 stores an integer as the map's bottom padding and then calls
 * updateMapPadding. Any other id clears the view model's pending building state. When the place id
 * is non-null, that branch also hands a PlaceByIdLoader, with the view model's scope, to
 * BuildersKt.c.
 */
package app.places;

import AppUpdateFlows.MutableStateFlow2;

import androidx.lifecycle.ViewModelKt;

import app.placesearch2.PlaceByIdLoader;

import com.prinelio.core.model.local.nav.PlaceNavigationInstruction;
import com.prinelio.core.ui.places.search.PlaceSearchFragment;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import minified.kotlinx.coroutines.BuildersKt;

public final class PlaceSearchCallbacks implements Function1 {
   public final PlaceSearchFragment fragment;
   /**
    * 0 picks the padding branch; any other value picks the place-loading branch.
    */
   public final int captureState;

   public PlaceSearchCallbacks(PlaceSearchFragment fragment, int id) {
      this.captureState = id;
      this.fragment = fragment;
   }

   public Object invoke(Object arg) {
      Unit result;
      switch(this.captureState) {
      case 0:
         // Unboxing throws on null, so this branch needs a non-null Integer.
         int padding = (Integer)arg;
         this.fragment.mapPaddingBottom = padding;
         PlaceSearchFragment.updateMapPadding(this.fragment);
         result = Unit.INSTANCE;
         break;
      default:
         Integer placeId = (Integer)arg;
         PlaceSearchViewModel viewModel = (PlaceSearchViewModel)this.fragment.viewModel.getValue();
         MutableStateFlow2 stateFlow = viewModel.buildingState;

         // Clear the pending instruction atomically.
         Object previous;
         // Retries until compareAndSet swaps null in against the value just read, so a write
         // landing between the read and the swap causes another pass instead of being overwritten
         // blindly.
         while(true) {
            Object current = stateFlow.getValue();
            previous = (PlaceNavigationInstruction)current;
            if (stateFlow.compareAndSet(current, null)) {
               break;
            }
         }

         // A null id still clears the state above but passes no loader on.
         if (placeId != null) {
            BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new PlaceByIdLoader(viewModel, placeId, null), 3);
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
