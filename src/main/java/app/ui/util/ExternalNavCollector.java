/*
 * Collects external-navigation triggers from the start-nav view model, clears the trigger in its
 * state flow, then asks the activity's external navigator to navigate with the trigger's route
 * nodes and permission-disclosure flag. A null value, such as the one the reset stores, starts no
 * navigation.
 */
package app.ui.util;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.ui.base.BaseActivity;
import com.prinelio.core.ui.nav.StartNavViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ExternalNavCollector implements FlowCollector {

  public ExternalNavCollector(BaseActivity activity) {
    this.activity = activity;
  }

  public final BaseActivity activity;


  @Override
  public final Object emit(Object value, Continuation $completion) {
    StartNavViewModel.ExternalNavTrigger trigger = (StartNavViewModel.ExternalNavTrigger) value;
    // Returning here keeps a null value, including the one written back below, from reaching the
    // navigator.
    if (trigger == null) {
      return Unit.INSTANCE;
    }

    BaseActivity activity = this.activity;

    StartNavViewModel viewModel = (StartNavViewModel) activity.startNavViewModel.getValue();
    MutableStateFlow stateFlow = viewModel.getExternalNavTrigger();
    // Consume the trigger by resetting it to null
    for (;;) {
      Object oldValue = stateFlow.getValue();
      if (stateFlow.compareAndSet(oldValue, null)) {
        break;
      }
    }

    activity.getExternalNavigator().navigate(activity, trigger.getRouteNodes(), trigger.getPermissionDisclosureRequired());
    return Unit.INSTANCE;

  }


}
