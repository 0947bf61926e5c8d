/*
 * Draws a sample four-link dashboard card holding four default actions, a fixed title and theme
 * colors, as a Compose lambda over a Composer and a change mask. The public invoke unboxes the
 * arguments and returns Unit for the private invoke. A refresh function and a click callback are
 * each created once through remembered slots and reused on recomposition. The second slot is read
 * through ComposableLambdaCache.rememberedValueInGroup rather than directly from the composer.
 */
package app.dashboard.linklist;

import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListFourLinksDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.VerticalLinkListDashboardCardItemKt;

import app.compose.lazy.SelectorFunction;
import app.compose.ComposableLambdaCache;
import ui.callbacks.ClickAction;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FourLinksCardContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer is skipping, the body is
        // skipped and skipToGroupEnd keeps the slot table aligned.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            long backgroundColor = minified.androidx.compose.material3.ColorScheme.p(ConnectTheme.getColors($composer).colorScheme);
            long contentColor = minified.androidx.compose.material3.ColorScheme.q(ConnectTheme.getColors($composer).colorScheme);

            // The four-link card gets four entries from createDefaultAction.
            List actions = CollectionsKt.listOf(VerticalLinkListDashboardCardItemKt.createDefaultAction(),
                    VerticalLinkListDashboardCardItemKt.createDefaultAction(), VerticalLinkListDashboardCardItemKt.createDefaultAction(),
                    VerticalLinkListDashboardCardItemKt.createDefaultAction());
            $composer.startReplaceGroup(-1908562623);
            Object refreshFunctionRememberedValue = $composer.rememberedValue();
            // Empty means the slot is unset, so SelectorFunction is built only on the first pass
            // and kept afterwards.
            if (refreshFunctionRememberedValue == Composer.Companion.getEmpty()) {
                refreshFunctionRememberedValue =(Function2) new SelectorFunction( 16);
                $composer.updateRememberedValue(refreshFunctionRememberedValue);
            }
            Function2 refresh = (Function2) refreshFunctionRememberedValue;

            // Ends the previous group before opening the next one
            Object rememberedValue$iv = ComposableLambdaCache.rememberedValueInGroup(-1908561288, $composer);
            // Despite its name, this holds the Empty sentinel, and the check below is an identity
            // comparison against it.
            Object mutableRefObject = Composer.Companion.getEmpty();
            if (rememberedValue$iv == mutableRefObject) {
                rememberedValue$iv = new ClickAction( 0);
                $composer.updateRememberedValue(rememberedValue$iv);
            }
            // This is the only endReplaceGroup in this branch, so the pairing of groups also rests
            // on rememberedValueInGroup.
            $composer.endReplaceGroup();
            // The trailing masks match the callee's parameter order and must change along with it.
            LinkListFourLinksDashboardCardKt.LinkListFourLinksContent(null, backgroundColor, contentColor, "Title", actions, refresh, (Function0) rememberedValue$iv, $composer, 0x001B0C00, 1);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
