/*
 * Preview content that passes a title, a description, a "Cancel" label and a remembered
 * ClickHandler to InfoDialog.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;

import app.catalog.callbacks.ClickHandler;

import com.prinelio.core.ui.widget.dialog.InfoDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoDialogWithCancelPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(576390300);
            Object remembered = composer.rememberedValue();
            // The ClickHandler is built once, when the slot holds the empty sentinel, and then
            // reused. Because the dialog gets the same instance each pass, the callback identity
            // stays stable across recompositions.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler(24);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            InfoDialogKt.InfoDialog(null, "This is a title.", "This is a description.", "Cancel", null, (Function0) remembered, null, null, composer, 200112, 209);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
