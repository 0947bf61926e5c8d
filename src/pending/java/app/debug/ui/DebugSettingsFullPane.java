/*
 * Compose content lambda that renders ToggleSettingsSection with six callbacks kept in remembered
 * slots. Inside one replace group it reads, in order, a Function0 and five Function1 values. Each
 * is created on first composition (DebugActionLambda(23), MultiCaseFunction(29), then
 * CallbackLambda 0 to 3) and stored, so recompositions reuse the same objects. After closing the
 * group it passes them, interleaved with fixed boolean flags, to ToggleSettingsSection.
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
import ui.callbacks.CallbackLambda;

public final class DebugSettingsFullPane implements Function2 {

    public DebugSettingsFullPane() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mask = ((Number) changed).intValue();

        if ((mask & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ((Composer) composer).startReplaceGroup(1509476640);

        Function0 onBack = null;
        {
            Composer c = (Composer) composer;
            // The first slot is read directly; the rest go through ComposableLambdaCache with
            // distinct keys. Slots are matched by position, so the read order here must stay as it
            // is.
            Object existing = c.rememberedValue();
            Object EMPTY = Composer.Companion.getEmpty();
            if (existing == EMPTY) {
                existing = new DebugActionLambda(23);
                c.updateRememberedValue(existing);
            }
            onBack = (Function0) existing;
        }

        Function1 innerComp = null;
        {
            Composer c = (Composer) composer;
            Object existing = ComposableLambdaCache.nextRememberedValue(1509479360, c);
            Object EMPTY = Composer.Companion.getEmpty();
            if (existing == EMPTY) {
                // MultiCaseFunction(29) is cast to Function1 below, so it must implement that
                // interface or the cast throws ClassCastException.
                existing = new MultiCaseFunction(29);
                c.updateRememberedValue(existing);
            }
            innerComp = (Function1) existing;
        }

        Function1 restartAction = null;
        {
            Composer c = (Composer) composer;
            Object existing = ComposableLambdaCache.nextRememberedValue(1509482080, c);
            Object EMPTY = Composer.Companion.getEmpty();
            if (existing == EMPTY) {
                // The four CallbackLambda slots differ only in the int passed in. Each slot stores
                // its own instance, so the four callbacks are distinct objects.
                existing = new CallbackLambda(0);
                c.updateRememberedValue(existing);
            }
            restartAction = (Function1) existing;
        }

        Function1 quitAction = null;
        {
            Composer c = (Composer) composer;
            Object existing = ComposableLambdaCache.nextRememberedValue(1509486912, c);
            Object EMPTY = Composer.Companion.getEmpty();
            if (existing == EMPTY) {
                existing = new CallbackLambda(1);
                c.updateRememberedValue(existing);
            }
            quitAction = (Function1) existing;
        }

        Function1 powerCycleAction = null;
        {
            Composer c = (Composer) composer;
            Object existing = ComposableLambdaCache.nextRememberedValue(1509491168, c);
            Object EMPTY = Composer.Companion.getEmpty();
            if (existing == EMPTY) {
                existing = new CallbackLambda(2);
                c.updateRememberedValue(existing);
            }
            powerCycleAction = (Function1) existing;
        }

        Function1 defaultAction = null;
        {
            Composer c = (Composer) composer;
            Object existing = ComposableLambdaCache.nextRememberedValue(1509494144, c);
            Object EMPTY = Composer.Companion.getEmpty();
            if (existing == EMPTY) {
                existing = new CallbackLambda(3);
                c.updateRememberedValue(existing);
            }
            defaultAction = (Function1) existing;
        }

        ((Composer) composer).endReplaceGroup();

        // Argument order matters: each callback sits between boolean literals, so moving one
        // shifts it into another parameter. The final two integers are passed through unchanged.
        DebugSettingsPaneKt.ToggleSettingsSection(null, onBack, false, innerComp, false,
                restartAction, false, true, quitAction, false,
                true, powerCycleAction, false, defaultAction,
                (Composer) composer,
                920350128, 3510);

        return Unit.INSTANCE;
    }
}
