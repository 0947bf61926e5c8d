/*
 * Handles each emitted sort sheet state by dismissing any sort sheet found under the "sortSheet"
 * tag, showing a fresh one when the state is not null, and finally setting the view model's
 * sortSheetState back to null. The final reset makes each non-null state a one-time request: it
 * opens one sheet and is then consumed.
 */
package com.prinelio.core.ui.places.search;

import flows.MutableStateFlow2;

import android.app.Dialog;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinelio.core.ui.search.filter.sort.SortSheetFragment;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowCollector;

/** Replaces any shown sort sheet with one for the emitted state, then clears the pending state. */
public final class SortSheetCollector implements FlowCollector {
   public final PlaceSearchFragment fragment;

   public SortSheetCollector(PlaceSearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object item, Continuation continuation) {
      PlaceSearchViewModel.SortSheetState state = (PlaceSearchViewModel.SortSheetState) item;
      KProperty[] delegatedProperties = PlaceSearchFragment.delegatedProperties;
      PlaceSearchFragment fragment = this.fragment;
      Fragment existing = fragment.getChildFragmentManager().findFragmentByTag("sortSheet");
      DialogFragment sheet;
      if (existing instanceof SortSheetFragment) {
         sheet = (SortSheetFragment) existing;
      } else {
         sheet = null;
      }

      if (sheet != null) {
         Dialog dialog = sheet.getDialog();
         if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            if (bottomSheetDialog.getBehavior() == null) {
               bottomSheetDialog.getBehavior();
            }

            boolean behaviorFlag = bottomSheetDialog.getBehavior().isHideable();
         }

         // Runs before any check of the new state, so a null emission closes an open sheet without
         // opening another.
         sheet.dismiss();
      }

      if (state != null) {
         SortSheetFragment newSheet = new SortSheetFragment();
         Pair[] arguments = new Pair[2];
         String[] emptyArray = new String[0];
         // Options become a String array; the zero-length array only fixes the element type, and
         // toArray allocates one of the list's size.
         arguments[0] = TuplesKt.to("sortOptions", state.options.toArray(emptyArray));
         // The selected option is stored by its enum constant name.
         arguments[1] = TuplesKt.to("selectedOption", state.selected.name());
         newSheet.setArguments(BundleKt.bundleOf(arguments));
         // Same tag the lookup above searches, so the next emission finds and dismisses this
         // sheet.
         newSheet.show(fragment.getChildFragmentManager(), "sortSheet");
      }

      MutableStateFlow2 sortSheetState = ((PlaceSearchViewModel) fragment.viewModel.getValue()).sortSheetState;
      Object expected;
      // Compare-and-set retry loop that stores null; it clears whatever value is current when it
      // runs, which may be newer than the one just handled.
      do {
         Object current;
         expected = current = sortSheetState.getValue();
         PlaceSearchViewModel.SortSheetState currentState = (PlaceSearchViewModel.SortSheetState) current;
      } while (!sortSheetState.compareAndSet(expected, null));

      return Unit.INSTANCE;
   }
}
