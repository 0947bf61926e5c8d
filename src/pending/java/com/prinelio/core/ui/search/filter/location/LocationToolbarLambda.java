/*
 * Draws a toolbar as a two-argument Compose content function. The constructor captures a
 * close-or-back flag, the current LocationFilterState and a back callback. invoke casts its first
 * argument to the Composer, then either skips the group or calls Toolbar with three things: a
 * title string looked up by resource id, a button type picked from the flag, and an actions slot.
 * LocationToolbarActionsLambda builds that slot from the captured state and callback.
 */
package com.prinelio.core.ui.search.filter.location;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationToolbarLambda implements Function2 {
    /**
     * True selects ToolbarButtonType.CLOSE for the toolbar button, false selects BACK.
     */
    public final boolean showClose;
    public final LocationFilterViewModel.LocationFilterState state;
    public final Function0<Unit> onBack;

    public LocationToolbarLambda(boolean showClose, LocationFilterViewModel.LocationFilterState state, Function0<Unit> onBack) {
        this.showClose = showClose;
        this.state = state;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip recomposition when nothing changed
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The actions lambda is wrapped through ComposableLambdaKt with the current composer,
            // so each call builds the slot from the state captured at construction.
            ToolbarKt.Toolbar(null, StringResources_androidKt.a(2131821015, composer), 0L, 0L, 0.0F,
                    this.showClose ? ToolbarButtonType.CLOSE : ToolbarButtonType.BACK, null,
                    ComposableLambdaKt.b(1557575182, new LocationToolbarActionsLambda(this.state, this.onBack), composer), composer, 12582912, 93);
        }
        return Unit.INSTANCE;
    }
}
