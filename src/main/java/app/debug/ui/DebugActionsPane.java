/*
 * Compose content lambda that builds the debug action button row. Unless the skip check lets it
 * return early, it opens one replace group and fetches eight click callbacks from remembered
 * slots. Each callback is created on first composition and stored, so later passes reuse the same
 * instance. It then closes the group and hands all eight to DebugActionButtons. Because the
 * callbacks come from remembered slots, their identities stay stable across recompositions.
 */
package app.debug.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.debug.DebugSettingsPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.ComposableLambdaCache;
import app.debug.actions.DebugActionLambda;
import ui.callbacks.ClickAction;

public final class DebugActionsPane implements Function2 {

    public DebugActionsPane() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        // When the low two bits of changed equal 2 and the composer reports skipping, the body
        // returns early via skipToGroupEnd and keeps what the previous composition emitted.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (((Composer) composer).getSkipping()) { ((Composer) composer).skipToGroupEnd(); return Unit.INSTANCE; }
        }

        ((Composer) composer).startReplaceGroup(-1277916223);
        final Composer c = (Composer) composer;
        // The first slot is read directly with rememberedValue. It holds the Empty sentinel only
        // on first composition; the lambda is then created and stored, so later passes get the
        // same object.
        Object f1 = c.rememberedValue();
        Object EMPTY = Composer.Companion.getEmpty();
        if (f1 == EMPTY) {
            f1 = new DebugActionLambda(24);
            c.updateRememberedValue(f1);
        }
        // onClearDeviceId
        Function0 onClearDeviceId = (Function0) f1;

        Function0 onClearPendingResources = null;
        {
            // Each later slot is read through ComposableLambdaCache with its own key. Remembered
            // slots are matched by position, so reordering, removing or inserting one of these
            // reads would hand each variable another slot's stored lambda.
            Object f2 = ComposableLambdaCache.nextRememberedValue(-1277915071, c);
            if (f2 == EMPTY) {
                f2 = new DebugActionLambda(25);
                c.updateRememberedValue(f2);
            }
            onClearPendingResources = (Function0) f2;
        }

        Function0 onClearUserId = null;
        {
            Object f3 = ComposableLambdaCache.nextRememberedValue(-1277913983, c);
            if (f3 == EMPTY) {
                f3 = new DebugActionLambda(26);
                c.updateRememberedValue(f3);
            }
            onClearUserId = (Function0) f3;
        }

        Function0 onClearEpisodic = null;
        {
            Object f4 = ComposableLambdaCache.nextRememberedValue(-1277912895, c);
            if (f4 == EMPTY) {
                f4 = new DebugActionLambda(27);
                c.updateRememberedValue(f4);
            }
            onClearEpisodic = (Function0) f4;
        }

        Function0 onClearTempUserId = null;
        {
            Object f5 = ComposableLambdaCache.nextRememberedValue(-1277911647, c);
            if (f5 == EMPTY) {
                f5 = new DebugActionLambda(28);
                c.updateRememberedValue(f5);
            }
            onClearTempUserId = (Function0) f5;
        }

        Function0 onShowNotificationDisplayCallback = null;
        {
            Object f6 = ComposableLambdaCache.nextRememberedValue(-1277910303, c);
            if (f6 == EMPTY) {
                f6 = new DebugActionLambda(29);
                c.updateRememberedValue(f6);
            }
            onShowNotificationDisplayCallback = (Function0) f6;
        }

        Function0 onKeepInactivityMessages = null;
        {
            Object f7 = ComposableLambdaCache.nextRememberedValue(-1277909119, c);
            if (f7 == EMPTY) {
                // The last two slots hold ClickAction instances rather than DebugActionLambda.
                // Both kinds are cast to Function0 below, so each must implement it or the cast
                // throws ClassCastException.
                f7 = new ClickAction(0);
                c.updateRememberedValue(f7);
            }
            onKeepInactivityMessages = (Function0) f7;
        }

        Function0 onErrorsConfig = null;
        {
            Object f8 = ComposableLambdaCache.nextRememberedValue(-1277907839, c);
            if (f8 == EMPTY) {
                f8 = new ClickAction(1);
                c.updateRememberedValue(f8);
            }
            onErrorsConfig = (Function0) f8;
        }

        // Closes the group opened before the first remembered read; start and end must stay paired
        // around exactly these slots.
        c.endReplaceGroup();

        // The eight callbacks are passed positionally between the leading null and the trailing
        // integers. Swapping two of them would attach each to the other's parameter without any
        // compile error, since all share the type Function0.
        com.prinelio.core.ui.debug.DebugSettingsPaneKt.DebugActionButtons(
                null,
                onClearDeviceId,
                onClearPendingResources,
                onClearUserId,
                onClearEpisodic,
                onClearTempUserId,
                onShowNotificationDisplayCallback,
                onKeepInactivityMessages,
                onErrorsConfig,
                c,
                115043760, 1);

        return Unit.INSTANCE;
    }
}
