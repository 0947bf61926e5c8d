/*
 * Compose content lambda that renders BuildInfoSection with a fixed multi-line text, a remembered
 * Function0 and a remembered Function1. Both callbacks live in one replace group. The first is
 * read with rememberedValue and the second through ComposableLambdaCache with its own key. Each is
 * created only while its slot still holds the Empty sentinel.
 */
package app.debug.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.debug.DebugSettingsPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.debug.location.MultiCaseFunction;
import app.compose.ComposableLambdaCache;
import app.debug.actions.DebugActionLambda;

/** Composable lambda: build info section with a fixed sample info text and remembered callbacks. */
public final class DebugSettingsWithPrefs implements Function2 {

    public DebugSettingsWithPrefs() {}

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        if ((((Number) arg1).intValue() & 3) == 2) {
            if (((Composer) arg0).getSkipping()) {
                ((Composer) arg0).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ((Composer) arg0).startReplaceGroup(1917279);
        Function0 debugAction = null;
        Composer ch = (Composer) arg0;
        // On first composition the slot is Empty, so DebugActionLambda(22) is created and stored;
        // later passes reuse it.
        Object f1 = ch.rememberedValue();
        Object EMPTY = Composer.Companion.getEmpty();
        if (f1 == EMPTY) {
            DebugActionLambda newLambda = new DebugActionLambda(22);
            ch.updateRememberedValue(newLambda);
            f1 = newLambda;
        }
        debugAction = (Function0) f1;
        Function1 innerLambdaCache = null;
        // Read second inside the group; swapping this read with the one above would give each
        // variable the other's stored object and fail the casts.
        Object f2 = ComposableLambdaCache.nextRememberedValue(1919679, ch);
        if (f2 == EMPTY) {
            Object newLambda2 = new MultiCaseFunction(28);
            ch.updateRememberedValue(newLambda2);
            f2 = newLambda2;
        }
        innerLambdaCache = (Function1) f2;
        ((Composer) arg0).endReplaceGroup();
        // The info text is a constant with newline-separated lines, so it is identical on every
        // pass. true and 28080 are passed through unchanged alongside the two remembered
        // callbacks.
        DebugSettingsPaneKt.BuildInfoSection(null, "prod\nAcmeCare [d]\nMobile Live Channel [d]\n1396 (v9) [auto-update]",
                debugAction, true, innerLambdaCache, (Composer) arg0, 28080);
        return Unit.INSTANCE;
    }
}
