/*
 * On each true value from a boolean flow, hides the nav bar by setting the view model's
 * navBarVisibility to false, then tells the parent tab it is ready. False values do nothing, and
 * the tab call is skipped when getParentTab returns null or something other than a
 * BaseNavTabFragment.
 */
package app.navbar;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.prinelio.core.ui.base.BaseFragment;
import com.prinelio.core.ui.navbar.BaseNavTabFragment;
import com.prinelio.core.ui.navbar.NavBarFragment;
import com.prinelio.core.ui.navbar.NavBarViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavBarTabRefreshCollector implements FlowCollector {
    public final NavBarFragment fragment;

    public NavBarTabRefreshCollector(NavBarFragment navBarFragment) {
        this.fragment = navBarFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((Boolean) obj).booleanValue()) {
            NavBarFragment navBarFragment = this.fragment;
            MutableStateFlow navBarVisibility = navBarFragment.getNavBarViewModel().getNavBarVisibility();
            Object current;
            // Retries compareAndSet against the freshly read value until it wins, so the write
            // holds under concurrent updates.
            do {
                current = navBarVisibility.getValue();
            } while (!navBarVisibility.compareAndSet(current, Boolean.FALSE));
            BaseFragment baseFragment = navBarFragment.getParentTab();
            BaseNavTabFragment baseNavTabFragment = baseFragment instanceof BaseNavTabFragment ? (BaseNavTabFragment) baseFragment : null;
            if (baseNavTabFragment != null) {
                baseNavTabFragment.onTabReady();
            }
        }
        return Unit.INSTANCE;
    }
}
