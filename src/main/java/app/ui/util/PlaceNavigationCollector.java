/*
 * Forwards each place-navigation instruction from a flow to the activity's handlePlaceNavigation,
 * together with a new NavTriggerHandler built on the activity.
 */
package app.ui.util;

import activity.NavTriggerHandler;

import com.prinelio.core.model.local.nav.PlaceNavigationInstruction;
import com.prinelio.core.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PlaceNavigationCollector implements FlowCollector {

  public PlaceNavigationCollector(BaseActivity activity) {
    this.activity = activity;
  }

  public final BaseActivity activity;


  @Override
  public final Object emit(Object value, Continuation $completion) {
    // No null check and no reset here: the value, null or not, goes straight to the activity.
    PlaceNavigationInstruction instruction = (PlaceNavigationInstruction) value;
    BaseActivity activity = this.activity;
    NavTriggerHandler handler = new NavTriggerHandler(activity, 0);
    activity.handlePlaceNavigation(instruction, handler);
    return Unit.INSTANCE;
  }


}
