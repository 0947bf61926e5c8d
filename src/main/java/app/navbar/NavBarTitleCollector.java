/*
 * Collects nullable title strings and, for each non-null one, hands a NavBarTabSwitch built from
 * the fragment and that string to the fragment's runWhenAtState with Lifecycle.State.STARTED. Null
 * values are dropped without any call.
 */
package app.navbar;

import androidx.lifecycle.Lifecycle;

import com.prinelio.core.ui.navbar.NavBarTabSwitch;

import com.prinelio.core.ui.navbar.NavBarFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavBarTitleCollector implements FlowCollector {
    public final NavBarFragment fragment;

    public NavBarTitleCollector(NavBarFragment navBarFragment) {
        this.fragment = navBarFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        if (str != null) {
            NavBarFragment navBarFragment = this.fragment;
            navBarFragment.runWhenAtState(Lifecycle.State.STARTED, new NavBarTabSwitch(navBarFragment, str));
        }
        return Unit.INSTANCE;
    }
}
