/*
 * Renders a preview of a single nav link row through NavLinkItem, using one sample item. Two
 * callbacks are stored in the composition within one replace group: a one-argument callback and a
 * no-argument action. Both are created on the first composition and read back on later ones.
 */
package app.dashboard.cardlayouts;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.dashboard.NavLinksCardItem;
import com.prinelio.core.ui.dashboard.cards.collection.NavLinksDashboardCardKt;

import app.net.logging.LoggingPluginConfigurator;

import actions.ActionLambda;
import compose.ComposableLambdaCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavLinksCardSingleItemPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the second argument equal 2 and
        // composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            NavLinksCardItem navLinksCardItem = new NavLinksCardItem("cardId", null, "", null, -16777216, -1, "Item", "");
            composer.startReplaceGroup(-1738994918);
            Object f = composer.rememberedValue();
            // The empty sentinel marks an unwritten slot, so the callback is created only on the
            // first composition.
            if (f == Composer.Companion.getEmpty()) {
                f = new LoggingPluginConfigurator(8);
                composer.updateRememberedValue(f);
            }
            Function1 function1 = (Function1) f;
            Object j = ComposableLambdaCache.startGroupAndGet(-1738994086, composer);
            if (j == Composer.Companion.getEmpty()) {
                // The no-argument action is cast to Function0 below to serve as the row's click
                // callback.
                j = new ActionLambda(26);
                composer.updateRememberedValue(j);
            }
            composer.endReplaceGroup();
            // The item is rebuilt on every run of the body; only the two callbacks persist across
            // recompositions.
            NavLinksDashboardCardKt.NavLinkItem(null, navLinksCardItem, false, function1, (Function0) j, composer, 28032, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
