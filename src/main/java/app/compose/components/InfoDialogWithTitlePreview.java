/*
 * Preview content that passes a title, a description and a remembered ClickHandler to InfoDialog,
 * with no cancel label.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;

import app.catalog.callbacks.ClickHandler;

import com.prinelio.core.ui.widget.dialog.InfoDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoDialogWithTitlePreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-931170981);
            Object remembered = composer.rememberedValue();
            // The handler is created only while the remembered slot is empty and is reused on
            // later passes. The replace group around it keeps the slot lookup aligned between
            // compositions.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler(23);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            InfoDialogKt.InfoDialog(null, "This is a title.", "This is a description.", null, null, (Function0) remembered, null, null, composer, 197040, 217);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
