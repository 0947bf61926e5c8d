/*
 * Collects level-parking events from a flow on behalf of a BaseActivity. For each non-null event
 * it first clears the view model's levelParkingState, then asks the activity to show level parking
 * for the event's site and parking POI.
 */
package com.prinelio.core.ui.base;

import com.prinelio.core.model.db.place.Poi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LevelParkingEventCollector implements FlowCollector {
   public final BaseActivity activity;

   public LevelParkingEventCollector(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      BaseActivityViewModel.LevelParkingEvent event = (BaseActivityViewModel.LevelParkingEvent) value;
      // Null values are skipped and trigger no UI call.
      if(event != null) {
         BaseActivity activity = this.activity;
         // Consume the event so it is handled only once
         ((BaseActivityViewModel) activity.viewModel.getValue()).levelParkingState.setValue(null);
         Poi parkingPoi = event.parkingPoi;
         activity.showLevelParking(event.site, parkingPoi);
      }

      return Unit.INSTANCE;
   }
}
