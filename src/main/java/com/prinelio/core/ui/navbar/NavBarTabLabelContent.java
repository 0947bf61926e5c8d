/*
 * Composable lambda that renders a navigation tab's label. It reads the display label from the
 * tab's action and passes it as the first argument of TextKt.b.
 */
package com.prinelio.core.ui.navbar;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarTabLabelContent implements Function2 {
    public final NavBarViewModel.NavBarTab tab;

    public NavBarTabLabelContent(NavBarViewModel.NavBarTab navBarTab) {
        this.tab = navBarTab;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With flags whose low bits are 2 and a skipping composer, the label is not drawn again
        // and the previous text is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label comes from tab.getAction() on every run, so a different tab object shows
            // its own text on the next composition.
            TextKt.b(this.tab.getAction().getDisplayLabel(), null, 0L, 0L, null, 0L, null, minified.androidx.compose.ui.text.style.TextAlign.a(3), 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120318);
        }
        return Unit.INSTANCE;
    }
}
