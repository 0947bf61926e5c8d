/*
 * Works entirely inside emit, without suspending: a null value is skipped, any other value is cast
 * to ParkingArrival, and each dialog goes to the fragment's child fragment manager under an empty
 * tag.
 */
package com.prinelio.core.ui.nav;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows the dialog matching each parking arrival event of the indoor navigation and clears the event.
 */
public final class ParkingArrivalStateCollector implements FlowCollector {
   public final IndoorNavFragment fragment;

   public ParkingArrivalStateCollector(IndoorNavFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object o, Continuation continuation) {
      // A value that is not a ParkingArrival fails here with a ClassCastException, while a null
      // value passes through to the check below.
      IndoorNavViewModel.ParkingArrival arrival = (IndoorNavViewModel.ParkingArrival) o;
      if (arrival != null) {
         IndoorNavFragment fragment = this.fragment;
         // Cleared for every non-null arrival before any dialog opens, even for a subtype that
         // neither branch below handles.
         fragment.getViewModel$connect().get_parkingArrival().setValue(null);
         if (arrival instanceof IndoorNavViewModel.ParkingArrival.Standard) {
            new ParkingArrivalDialog().show(fragment.getChildFragmentManager(), "");
         } else if (arrival instanceof IndoorNavViewModel.ParkingArrival.SiteNav) {
            ParkingArrivalExternalNavDialog dialog = new ParkingArrivalExternalNavDialog();
            // The POI id is passed under the bundle key parkingPoiId, as the dialog's only
            // argument.
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("parkingPoiId",
                  ((IndoorNavViewModel.ParkingArrival.SiteNav) arrival).getParkingPoiId())));
            dialog.show(fragment.getChildFragmentManager(), "");
         }
      }
      // Every value, handled or skipped, returns Unit at once, so the continuation is never used.
      return Unit.INSTANCE;
   }
}
