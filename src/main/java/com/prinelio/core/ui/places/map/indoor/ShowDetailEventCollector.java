/*
 * Turns show-detail events from the indoor map view model into selections on the fragment's
 * PlaceSearchViewModel. Each non-null event first clears the view model's show-detail state. A
 * SavedParking event then selects the parking saved in the parking repository, and a Pin event
 * selects the dropped pin along with its from-user-location flag. Any other event type ends in
 * NoWhenBranchMatchedException.
 */
package com.prinelio.core.ui.places.map.indoor;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.data.repository.ParkingRepository;
import com.prinelio.core.model.local.parking.SavedParking;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import minified.kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel;

public final class ShowDetailEventCollector implements FlowCollector {

   public final IndoorMapFragment fragment;

   public ShowDetailEventCollector(IndoorMapFragment indoorMapFragment) {
      this.fragment = indoorMapFragment;
   }

   @Override // kotlinx.coroutines.flow.FlowCollector
   public final Object emit(Object obj, Continuation continuation) {
      IndoorMapViewModel.ShowDetailEvent showDetailEvent = (IndoorMapViewModel.ShowDetailEvent) obj;
      if (showDetailEvent != null) {
         IndoorMapFragment indoorMapFragment = this.fragment;
         // Clearing comes before dispatch, so the event counts as consumed even when no saved
         // parking exists or the type check below throws.
         indoorMapFragment.indoorMapViewModel().getShowDetailState().setValue(null);
         if (showDetailEvent instanceof IndoorMapViewModel.ShowDetailEvent.SavedParking) {
            PlaceSearchViewModel placeSearchViewModel = indoorMapFragment.getPlaceSearchViewModel();
            // getParkingRepository hands back a holder whose get yields the repository; when no
            // parking is saved, the event ends here with nothing selected.
            SavedParking parking = ((ParkingRepository) placeSearchViewModel.getParkingRepository().get()).getSavedParking();
            if (parking != null) {
               // The selection (the POI of the parked spot) is launched in the view model scope by
               // selectSavedParking.
               placeSearchViewModel.selectSavedParking(parking);
            }
         } else {
            // Only the two handled subtypes get past this check.
            if (!(showDetailEvent instanceof IndoorMapViewModel.ShowDetailEvent.Pin)) {
               throw new NoWhenBranchMatchedException();
            }
            PlaceSearchViewModel placeSearchViewModel2 = indoorMapFragment.getPlaceSearchViewModel();
            IndoorMapViewModel.ShowDetailEvent.Pin pin = (IndoorMapViewModel.ShowDetailEvent.Pin) showDetailEvent;
            placeSearchViewModel2.selectDroppedPin(pin.getPin(), pin.getFromUserLocation());
         }
      }
      return Unit.INSTANCE;
   }
}
