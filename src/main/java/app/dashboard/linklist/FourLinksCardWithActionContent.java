/*
 * Draws one four-link card action item with a default action, the theme padding and a click
 * callback, as a Compose lambda. The public invoke unboxes the arguments and returns Unit. The
 * private invoke builds the callback once in a remembered slot and reuses it on recomposition.
 */
package app.dashboard.linklist;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.dashboard.LinkListCardAction;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListFourLinksDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.VerticalLinkListDashboardCardItemKt;

import ui.callbacks.ClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FourLinksCardWithActionContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            LinkListCardAction action = VerticalLinkListDashboardCardItemKt.createDefaultAction();
            // Padding is read from the ConnectTheme dimensions of the current composition, so it
            // follows the active theme.
            float padding = ConnectTheme.getDimensions($composer).padding;

            $composer.startReplaceGroup(-400999527);
            Object rememberedValue$iv = $composer.rememberedValue();
            Object mutableRefObject = Composer.Companion.getEmpty();
            // The slot returns Empty only before anything is stored, so ClickAction is created
            // once and the same instance is passed each time.
            if (rememberedValue$iv == mutableRefObject) {
                rememberedValue$iv = new ClickAction( 1);
                $composer.updateRememberedValue(rememberedValue$iv);
            }
            $composer.endReplaceGroup();
            // The two integers are bit masks tied to the callee's parameter order.
            LinkListFourLinksDashboardCardKt.LinkListActionItem(null, action, padding, (Function0) rememberedValue$iv, $composer, 0x00000C00, 1);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
