/*
 * Collects level-parking dialog triggers for an IndoorMapFragment. A non-null trigger opens the
 * dialog through the host activity with the trigger's site and parking POI, then sets the view
 * model's trigger back to null so one trigger yields at most one dialog.
 */
package com.prinelio.core.ui.places.map.indoor;

import androidx.fragment.app.FragmentActivity;

import com.prinelio.core.model.db.place.Poi;
import com.prinelio.core.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LevelParkingDialogCollector implements FlowCollector {

   public final IndoorMapFragment fragment;

   public LevelParkingDialogCollector(IndoorMapFragment indoorMapFragment) {
      this.fragment = indoorMapFragment;
   }

   @Override // kotlinx.coroutines.flow.FlowCollector
   public final Object emit(Object obj, Continuation continuation) {
      IndoorMapViewModel.LevelParkingDialogTrigger levelParkingDialogTrigger = (IndoorMapViewModel.LevelParkingDialogTrigger) obj;
      // Null is the cleared state written below, so skipping it keeps the reset from running this
      // path again.
      if (levelParkingDialogTrigger != null) {
         IndoorMapFragment indoorMapFragment = this.fragment;
         FragmentActivity activity = indoorMapFragment.getActivity();
         BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
         if (baseActivity != null) {
            Poi poi = levelParkingDialogTrigger.getParkingPoi();
            baseActivity.showLevelParkingDialog(levelParkingDialogTrigger.getSite(), poi);
         }
         // Cleared even when the activity is null or not a BaseActivity, so such a trigger is
         // dropped, not retried.
         indoorMapFragment.indoorMapViewModel().getLevelParkingDialogTrigger().setValue(null);
      }
      return Unit.INSTANCE;
   }
}
