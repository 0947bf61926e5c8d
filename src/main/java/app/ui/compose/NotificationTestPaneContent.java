/*
 * Composable content that shows NotificationTestContent with both boolean arguments true and a
 * one-argument callback remembered in the composer. The callback is created once and reused on
 * later passes, so recomposing does not make a new object.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.debug.notification.NotificationTestPaneKt;

import app.ui.config.ConfigLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationTestPaneContent implements
        Function2 {

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skipping needs both the flags check and getSkipping. Otherwise the pane is drawn and the
        // remembered callback is read again.
        if ((((Number) changedObject).intValue() & 0x3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The group key keeps this remembered slot apart from others. Its endReplaceGroup runs
            // before NotificationTestContent is called.
            composer.startReplaceGroup(-1567392970);
            Object remembered = composer.rememberedValue();
            // ConfigLambda is built only when f() yields Composer.Companion.getEmpty(). Otherwise the
            // object f() returned is reused as the callback.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ConfigLambda(16);
                composer.updateRememberedValue(remembered);
            }
            // Cast to Function1 for NotificationTestContent; the stored ConfigLambda has to
            // implement it, or this cast throws.
            Function1 callback = (Function1) remembered;
            composer.endReplaceGroup();
            // Passes null first, then true and true, then the remembered callback.
            NotificationTestPaneKt.NotificationTestContent(
                    null,
                    true,
                    true,
                    callback,
                    composer,
                    3510,
                    0
            );
        }
        return Unit.INSTANCE;
    }

}
