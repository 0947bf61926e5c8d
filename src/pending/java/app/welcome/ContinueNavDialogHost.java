/*
 * Composable host that shows ContinueNavDialogSheet with the text "destination" and two
 * ClickAction callbacks, codes 12 and 13, as the primary and secondary actions.
 */
package app.welcome;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.welcome.ContinueNavDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import actions.ClickAction;

import app.compose.ComposableLambdaCache;

public final class ContinueNavDialogHost implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1541380320);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // No key is checked, so each ClickAction is created only on the first composition and
            // is then reused for as long as this slot lives.
            if (rememberedValue == empty) {
                rememberedValue = new ClickAction(12);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onPrimary = (Function0) rememberedValue;
            // The second slot is read through ComposableLambdaCache and compared against the same
            // empty sentinel as the first.
            Object rememberedValue2 = ComposableLambdaCache.rememberedValueInGroup(1541381376, composer);
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ClickAction(13);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onSecondary = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            ContinueNavDialogKt.ContinueNavDialogSheet(null, "destination", onPrimary, onSecondary, composer, 3504, 1);
        }
        return Unit.INSTANCE;
    }
}
