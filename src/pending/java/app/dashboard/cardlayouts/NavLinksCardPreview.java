/*
 * Renders a preview of a nav links card with three sample items, the middle one with a long label.
 * The Composer and the change flags arrive as the two Function2 arguments. The item list is
 * rebuilt on every run of the body. The two callbacks passed to NavLinksContent are stored in the
 * composition inside one replace group, so they are reused after the first composition. When the
 * skip condition holds, skipToGroupEnd keeps the earlier output and nothing is created.
 */
package app.dashboard.cardlayouts;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.dashboard.NavLinksCardItem;
import com.prinelio.core.ui.dashboard.cards.collection.NavLinksDashboardCardKt;

import app.compose.lazy.SelectorFunction;
import app.net.logging.LoggingPluginConfigurator;

import compose.ComposableLambdaCache;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavLinksCardPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the second argument equal 2 and
        // composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // These items are given no id after construction; they differ only in their label.
            List listOf = CollectionsKt.listOf(new NavLinksCardItem[]{new NavLinksCardItem("cardId", null, "", null, -16777216, -1, "Item", ""), new NavLinksCardItem("cardId", null, "", null, -16777216, -1, "An item with an extra-long label", ""), new NavLinksCardItem("cardId", null, "", null, -16777216, -1, "Item", "")});
            composer.startReplaceGroup(1048408505);
            Object f = composer.rememberedValue();
            // Each lambda is created only when the value read back equals Composer.Companion.getEmpty();
            // otherwise the stored one is reused.
            if (f == Composer.Companion.getEmpty()) {
                f = new LoggingPluginConfigurator(7);
                composer.updateRememberedValue(f);
            }
            Function1 function1 = (Function1) f;
            // The second slot is read inside the same replace group right after the first, so its
            // position relative to the first slot has to stay fixed.
            Object j = ComposableLambdaCache.startGroupAndGet(1048409474, composer);
            if (j == Composer.Companion.getEmpty()) {
                j = new SelectorFunction(12);
                composer.updateRememberedValue(j);
            }
            composer.endReplaceGroup();
            NavLinksDashboardCardKt.NavLinksContent(null, "Title", listOf, null, null, false, false, function1, (Function2) j, composer, 115043376, 1);
        } else {
            // Reached only when the low two bits are 2 and the composer is skipping.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
