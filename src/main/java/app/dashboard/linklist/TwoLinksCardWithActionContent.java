/*
 * Draws one two-link card action item with a default action and a click callback, as a Compose
 * lambda. The public invoke unboxes the arguments and returns Unit. The private invoke builds the
 * callback once in a remembered slot and reuses it on recomposition.
 */
package app.dashboard.linklist;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.dashboard.LinkListCardAction;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListTwoLinksDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.VerticalLinkListDashboardCardItemKt;

import ui.callbacks.ClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoLinksCardWithActionContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            LinkListCardAction action = VerticalLinkListDashboardCardItemKt.createDefaultAction();
            $composer.startReplaceGroup(999798275);
            Object rememberedValue$iv = $composer.rememberedValue();
            Object mutableRefObject = Composer.Companion.getEmpty();
            // Only on the first pass does the slot hold Empty, so ClickAction is created once and
            // then reused.
            if (rememberedValue$iv == mutableRefObject) {
                rememberedValue$iv = new ClickAction( 2);
                $composer.updateRememberedValue(rememberedValue$iv);
            }
            $composer.endReplaceGroup();
            // Unlike the four-link item, no padding is passed, and the masks match this shorter
            // parameter list.
            LinkListTwoLinksDashboardCardKt.LinkListActionItem(null, action, (Function0) rememberedValue$iv, $composer, 0x00000180, 1);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
