/*
 * Renders a preview of a single horizontal scrolling card item with id 0 through
 * HorizontalScrollingCardItemContent. A one-argument callback and a no-argument callback are
 * stored in the composition inside one replace group, so they are built on the first composition
 * and reused on later ones. When the skip condition holds, none of this is rebuilt.
 */
package app.dashboard.cardlayouts;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem;
import com.prinelio.core.ui.dashboard.cards.collection.HorizontalScrollingDashboardCardKt;

import app.net.logging.LoggingPluginConfigurator;

import actions.ActionLambda;
import compose.ComposableLambdaCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HorizontalScrollingCardSingleItemPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the second argument equal 2 and
        // composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            HorizontalScrollingCardItem horizontalScrollingCardItem = new HorizontalScrollingCardItem("cardId", "", null, -16777216, -1, "Item", "");
            horizontalScrollingCardItem.setId(0);
            composer.startReplaceGroup(-1350103767);
            Object f = composer.rememberedValue();
            // An empty sentinel means the slot has never been written, so only the first
            // composition creates the callback.
            if (f == Composer.Companion.getEmpty()) {
                f = new LoggingPluginConfigurator(6);
                composer.updateRememberedValue(f);
            }
            Function1 function1 = (Function1) f;
            Object j = ComposableLambdaCache.startGroupAndGet(-1350102935, composer);
            if (j == Composer.Companion.getEmpty()) {
                // This slot holds a no-argument action, which is cast to Function0 for the item's
                // click parameter.
                j = new ActionLambda(25);
                composer.updateRememberedValue(j);
            }
            composer.endReplaceGroup();
            // The item is built again on each run of the body, but the two callbacks come from the
            // composition.
            HorizontalScrollingDashboardCardKt.HorizontalScrollingCardItemContent(null, horizontalScrollingCardItem, false, function1, (Function0) j, composer, 28032);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
