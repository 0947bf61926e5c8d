/*
 * Composable lambda for one navigation tab's icon area. It wraps the same tab into two keyed child
 * lambdas, one built from BadgeIconContent and one from NavBarTabIcon, and passes both to
 * BadgeKt.a.
 */
package com.prinelio.core.ui.navbar;

import minified.androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarTabBadgeContent implements Function2 {
    public final NavBarViewModel.NavBarTab tab;

    public NavBarTabBadgeContent(NavBarViewModel.NavBarTab navBarTab) {
        this.tab = navBarTab;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits of the change flags equal 2 (for example 6 & 3 == 2) when the caller
        // reports nothing new; with the composer skipping, the group is skipped and its earlier
        // output is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavBarViewModel.NavBarTab tab = this.tab;
            // Both child lambdas capture the tab read from this instance, so the icon and badge
            // always describe the same tab.
            BadgeKt.a(ComposableLambdaKt.b(960245238, new BadgeIconContent(tab), composer), null, ComposableLambdaKt.b(487009588, new NavBarTabIcon(tab), composer), composer, 390);
        }
        return Unit.INSTANCE;
    }
}
