/*
 * Collects indoor-navigation triggers from the start-nav view model, clears the trigger in its
 * state flow, and hands the trigger's place id and route-to-parking value to the activity's indoor
 * handler. A null value leads to no action.
 */
package app.ui.util;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.ui.base.BaseActivity;
import com.prinelio.core.ui.nav.StartNavViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IndoorNavCollector implements FlowCollector {

  public IndoorNavCollector(BaseActivity activity) {
    this.activity = activity;
  }

  public final BaseActivity activity;


  @Override
  public final Object emit(Object value, Continuation $completion) {
    StartNavViewModel.IndoorNavTrigger trigger = (StartNavViewModel.IndoorNavTrigger) value;
    // Null means no pending trigger, which is also what the reset below leaves behind.
    if (trigger == null) {
      return Unit.INSTANCE;
    }

    BaseActivity activity = this.activity;

    StartNavViewModel viewModel = (StartNavViewModel) activity.startNavViewModel.getValue();
    MutableStateFlow stateFlow = viewModel.getIndoorNavTrigger();
    // Consume the trigger by resetting it to null
    for (;;) {
      Object oldValue = stateFlow.getValue();
      if (stateFlow.compareAndSet(oldValue, null)) {
        break;
      }
    }

    activity.handleIndoorNavTrigger(trigger.getPlaceIdForNav(), trigger.getRouteToParking());
    return Unit.INSTANCE;

  }


}
