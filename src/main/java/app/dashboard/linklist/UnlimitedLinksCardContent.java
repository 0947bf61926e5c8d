/*
 * Draws a sample unlimited link-list card with three default actions, a fixed title and theme
 * colors, as a Compose lambda. The public invoke unboxes the arguments and returns Unit. The
 * private invoke builds the refresh function once in a remembered slot and reuses it on
 * recomposition.
 */
package app.dashboard.linklist;

import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListUnlimitedDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.VerticalLinkListDashboardCardItemKt;

import app.compose.lazy.SelectorFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class UnlimitedLinksCardContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer $composer, int $changed) {
        // If the mask bits equal 2 and the composer is skipping, the body is skipped and
        // skipToGroupEnd keeps the slot table aligned.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            long backgroundColor = minified.androidx.compose.material3.ColorScheme.p(ConnectTheme.getColors($composer).colorScheme);
            long contentColor = minified.androidx.compose.material3.ColorScheme.q(ConnectTheme.getColors($composer).colorScheme);
            // Three entries from createDefaultAction fill the card.
            List actions = CollectionsKt.listOf(VerticalLinkListDashboardCardItemKt.createDefaultAction(),
                    VerticalLinkListDashboardCardItemKt.createDefaultAction(), VerticalLinkListDashboardCardItemKt.createDefaultAction());
            $composer.startReplaceGroup(1952737999);
            Object refreshFunctionRememberedValue = $composer.rememberedValue();
            // The SelectorFunction is stored on the first pass, when the slot is Empty, and the
            // stored one is reused after that.
            if (refreshFunctionRememberedValue == Composer.Companion.getEmpty()) {
                refreshFunctionRememberedValue =(Function2) new SelectorFunction( 18);
                $composer.updateRememberedValue(refreshFunctionRememberedValue);
            }
            $composer.endReplaceGroup();
            // The masks after the composer describe the callee's parameters in order.
            LinkListUnlimitedDashboardCardKt.UnlimitedLinkListCardStyle(null, backgroundColor, contentColor, "Title", actions, (Function2) refreshFunctionRememberedValue, $composer, 0x00030C00, 1);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
