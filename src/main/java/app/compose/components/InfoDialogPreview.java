/*
 * Preview content that passes a fixed description and a remembered ClickHandler to InfoDialog,
 * leaving the title and cancel text null.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;

import app.catalog.callbacks.ClickHandler;

import com.prinelio.core.ui.widget.dialog.InfoDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoDialogPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(1856237210);
            Object remembered = composer.rememberedValue();
            // The handler is created only on first composition, when the slot is still empty. The
            // replace group keeps that slot in place, so later passes reuse the same instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler(22);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            InfoDialogKt.InfoDialog(null, null, "This is a description.", null, null, (Function0) remembered, null, null, composer, 196992, 219);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
