/*
 * Reacts to navigation permission-check triggers: it clears the trigger in the start-nav view
 * model's state flow, then asks the activity for location and Bluetooth permission disclosures,
 * giving a NavTriggerHandler built on the activity as the follow-up. Null values are ignored, so
 * the null written back starts no new request.
 */
package app.ui.util;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.platform.model.PermissionDisclosureType;
import com.prinelio.core.ui.base.BaseActivity;
import com.prinelio.core.ui.nav.StartNavViewModel;

import activity.NavTriggerHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavPermissionsCollector implements FlowCollector {

  public NavPermissionsCollector(BaseActivity activity) {
    this.activity = activity;
  }

  public final BaseActivity activity;


  @Override
  public final Object emit(Object value, Continuation $completion) {
    StartNavViewModel.NavPermissionsCheckTrigger trigger = (StartNavViewModel.NavPermissionsCheckTrigger) value;
    // A null value means nothing is pending, so no disclosure is requested.
    if (trigger == null) {
      return Unit.INSTANCE;
    }

    BaseActivity activity = this.activity;

    StartNavViewModel viewModel = (StartNavViewModel) activity.startNavViewModel.getValue();
    MutableStateFlow stateFlow = viewModel.getNavPermissionsCheckTrigger();
    // Consume the trigger by resetting it to null
    for (;;) {
      Object oldValue = stateFlow.getValue();
      if (stateFlow.compareAndSet(oldValue, null)) {
        break;
      }
    }

    // Location is listed before Bluetooth, and the list is built anew on each emit.
    List permissions = CollectionsKt.listOf(new PermissionDisclosureType[]{PermissionDisclosureType.LOCATION, PermissionDisclosureType.BLUETOOTH});
    NavTriggerHandler handler = new NavTriggerHandler(activity, 1);
    BaseActivity.requestPermissionDisclosures(activity, permissions, handler, 12);
    return Unit.INSTANCE;

  }


}
