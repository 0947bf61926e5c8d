/*
 * Draws a sample two-link dashboard card with two default actions, a fixed title and theme colors,
 * as a Compose lambda over a Composer and a change mask. The public invoke unboxes the arguments
 * and returns Unit. The private invoke creates the refresh function once in a remembered slot and
 * reuses it on recomposition.
 */
package app.dashboard.linklist;

import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListTwoLinksDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.VerticalLinkListDashboardCardItemKt;

import app.compose.lazy.SelectorFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TwoLinksCardContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer $composer, int $changed) {
        // With mask bits equal to 2 and a skipping composer, drawing is skipped and skipToGroupEnd
        // moves past this group.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            long backgroundColor = minified.androidx.compose.material3.ColorScheme.p(ConnectTheme.getColors($composer).colorScheme);
            long contentColor = minified.androidx.compose.material3.ColorScheme.q(ConnectTheme.getColors($composer).colorScheme);
            // The two-link card gets two entries from createDefaultAction.
            List actions = CollectionsKt.listOf(VerticalLinkListDashboardCardItemKt.createDefaultAction(),
                    VerticalLinkListDashboardCardItemKt.createDefaultAction());
            $composer.startReplaceGroup(-507761269);
            Object refreshFunctionRememberedValue = $composer.rememberedValue();
            // Empty marks a slot that is still unset; the SelectorFunction stored here is reused
            // on later passes.
            if (refreshFunctionRememberedValue == Composer.Companion.getEmpty()) {
                refreshFunctionRememberedValue =(Function2) new SelectorFunction( 17);
                $composer.updateRememberedValue(refreshFunctionRememberedValue);
            }
            $composer.endReplaceGroup();
            // The last two integers are masks read against the callee's parameter order.
            LinkListTwoLinksDashboardCardKt.LinkListCard(null, backgroundColor, contentColor, "Title", actions, (Function2) refreshFunctionRememberedValue, $composer, 0x00030C00, 1);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
