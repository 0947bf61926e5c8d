/*
 * Composable content lambda that renders the fragment's NavBarContent with its view model. The
 * second argument is the changed mask; if its low two bits equal 2, for example 6 & 3 = 2, and the
 * composer is skipping, the group is skipped instead of rendered.
 */
package app.navbar;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.navbar.NavBarFragment;
import com.prinelio.core.ui.navbar.NavBarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarContentLambda implements Function2 {
    public final NavBarFragment fragment;

    public NavBarContentLambda(NavBarFragment navBarFragment) {
        this.fragment = navBarFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavBarFragment fragment = this.fragment;
            fragment.NavBarContent(fragment.getNavBarViewModel(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
