/*
 * Compose content lambda that renders the dialog's NoRouteContent with change flags of 0. It skips
 * the body instead when the low two incoming flag bits equal 2 and the composer allows skipping.
 */
package app.places.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.places.NoRouteDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoRouteDialogContent implements Function2 {
    public final NoRouteDialog dialog;

    public NoRouteDialogContent(NoRouteDialog noRouteDialog) {
        this.dialog = noRouteDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.dialog.NoRouteContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
