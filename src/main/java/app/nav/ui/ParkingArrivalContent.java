/*
 * Composes the arrival content by calling back into the dialog, passing null for the first
 * argument and 0 as changed flags.
 */
package app.nav.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.nav.ParkingArrivalDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParkingArrivalContent implements Function2 {
    public final ParkingArrivalDialog dialog;

    public ParkingArrivalContent(ParkingArrivalDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipping is allowed only for changed values whose low bits are 2, such as 2 or 6, while
        // the composer is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.dialog.ParkingArrivalContent(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
