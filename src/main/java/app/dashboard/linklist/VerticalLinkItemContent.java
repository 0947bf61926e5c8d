/*
 * Draws a single vertical link-list item labeled with a fixed action text and a notification count
 * of one, as a Compose lambda. The public invoke unboxes the arguments and returns Unit. The
 * private invoke builds the click callback once in a remembered slot and reuses it on
 * recomposition.
 */
package app.dashboard.linklist;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.dashboard.cards.linklist.VerticalLinkListDashboardCardItemKt;

import ui.callbacks.ClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerticalLinkItemContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            Integer notificationCount = 1;
            $composer.startReplaceGroup(-2014056392);
            Object rememberedValue$iv = $composer.rememberedValue();
            Object mutableRefObject = Composer.Companion.getEmpty();
            // The slot holds Empty only before its first store, so one ClickAction serves every
            // recomposition.
            if (rememberedValue$iv == mutableRefObject) {
                rememberedValue$iv = new ClickAction(3);
                $composer.updateRememberedValue(rememberedValue$iv);
            }
            $composer.endReplaceGroup();
            // The nulls and zero floats fill optional parameters, and the last mask tells the
            // callee which of them to replace with its own defaults.
            VerticalLinkListDashboardCardItemKt.VerticalLinkListItem(null, "Action", null, null, 0.0f, 0.0f, notificationCount, (Function0) rememberedValue$iv, $composer, 0x00D80DB0, 49);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
