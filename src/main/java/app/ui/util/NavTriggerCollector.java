/*
 * Takes nav triggers from the activity view model's nav-trigger repository flow, resets that flow
 * to null and passes the trigger to the activity's handleNavTrigger. A null value returns at once,
 * so clearing never re-enters handling.
 */
package app.ui.util;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.model.local.nav.NavTrigger;
import com.prinelio.core.ui.base.BaseActivity;
import com.prinelio.core.ui.base.BaseActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavTriggerCollector implements FlowCollector {

  public NavTriggerCollector(BaseActivity activity) {
    this.activity = activity;
  }

  public final BaseActivity activity;


  @Override
  public final Object emit(Object value, Continuation $completion) {
    NavTrigger trigger = (NavTrigger) value;
    if (trigger == null) {
      return Unit.INSTANCE;
    }

    BaseActivity activity = this.activity;

    BaseActivityViewModel viewModel = (BaseActivityViewModel) activity.activityViewModel.getValue();
    MutableStateFlow stateFlow = viewModel.getNavTriggerRepository().getFlow();
    // Consume the trigger by resetting it to null
    for (;;) {
      Object oldValue = stateFlow.getValue();
      if (stateFlow.compareAndSet(oldValue, null)) {
        break;
      }
    }

    activity.handleNavTrigger(trigger);
    return Unit.INSTANCE;

  }


}
