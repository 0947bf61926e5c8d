/*
 * Preview content that passes a fixed message and a remembered ClickHandler to AttentionDialog.
 * The handler is kept in a replace group, so each recomposition finds the same slot and reuses it.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;

import app.catalog.callbacks.ClickHandler;

import com.prinelio.core.ui.widget.dialog.AttentionDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttentionDialogPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(1925593708);
            Object remembered = composer.rememberedValue();
            // The ClickHandler is created only while the slot still holds the empty sentinel, that
            // is on first composition. Later passes hand the dialog the same instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickHandler(21);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            AttentionDialogKt.AttentionDialog("This is an important message", null, (Function0) remembered, null, composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
