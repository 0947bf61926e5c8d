/*
 * Wraps a footer callback as a two-argument Compose content function. invoke casts its first
 * argument to the Composer, then either skips the group or draws Footer with the stored callback,
 * and returns Unit.
 */
package com.prinelio.core.ui.search.filter.location;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.FooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationFooterLambda implements Function2 {
    public final Function0<Unit> onFooterAction;

    public LocationFooterLambda(Function0<Unit> onFooterAction) {
        this.onFooterAction = onFooterAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip recomposition when nothing changed
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            // Example: changed = 6 gives 6 & 3 = 2, so a skipping composer keeps the earlier
            // output instead of calling Footer.
            composer.skipToGroupEnd();
        } else {
            FooterKt.Footer(null, this.onFooterAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
