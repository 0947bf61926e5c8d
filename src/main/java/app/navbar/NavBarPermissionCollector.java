/*
 * Reacts to a boolean flow: on each true value it sets the view model's parking badge visibility
 * to false and then asks the hosting activity to show the location permission disclosure. False
 * values are ignored.
 */
package app.navbar;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.FragmentActivity;

import com.prinelio.core.platform.model.PermissionDisclosureType;
import com.prinelio.core.ui.base.BaseActivity;
import com.prinelio.core.ui.navbar.NavBarFragment;
import com.prinelio.core.ui.navbar.NavBarViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavBarPermissionCollector implements FlowCollector {
    public final NavBarFragment fragment;

    public NavBarPermissionCollector(NavBarFragment navBarFragment) {
        this.fragment = navBarFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((Boolean) obj).booleanValue()) {
            NavBarFragment navBarFragment = this.fragment;
            MutableStateFlow parkingBadgeVisibility = navBarFragment.getNavBarViewModel().getParkingBadgeVisibility();
            Object current;
            // compareAndSet is retried against the latest value until it succeeds, so false is
            // written even if another writer changes the flow between the read and the set.
            do {
                current = parkingBadgeVisibility.getValue();
            } while (!parkingBadgeVisibility.compareAndSet(current, Boolean.FALSE));
            FragmentActivity activity = navBarFragment.getActivity();
            BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
            // Skipped when the fragment has no activity or its activity is not a BaseActivity.
            if (baseActivity != null) {
                BaseActivity.showPermissionDisclosure(baseActivity, CollectionsKt.listOf(PermissionDisclosureType.LOCATION), null, 22);
            }
        }
        return Unit.INSTANCE;
    }
}
