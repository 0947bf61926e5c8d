/*
 * Renders a composable preview of a horizontal scrolling card section with three sample items, the
 * middle one with a long label. invoke receives the Composer and an int of change flags, builds
 * the items on each run of the body and takes the section color from the current theme. Two
 * callbacks are stored in the composition inside one replace group, so they are built on the first
 * composition and reused afterwards. Their two slots are read in a fixed order within that group,
 * and that order has to stay the same between compositions.
 */
package app.dashboard.cardlayouts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.dashboard.cards.collection.HorizontalScrollingDashboardCardKt;

import app.compose.lazy.SelectorFunction;
import app.net.logging.LoggingPluginConfigurator;

import compose.ComposableLambdaCache;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HorizontalScrollingCardPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the second argument equal 2 and
        // composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Each item gets its own id through setId right after construction, 0 to 2. Apart from
            // the label, the three items are built from the same arguments.
            HorizontalScrollingCardItem horizontalScrollingCardItem = new HorizontalScrollingCardItem("cardId", "", null, -16777216, -1, "Item", "");
            horizontalScrollingCardItem.setId(0);
            HorizontalScrollingCardItem horizontalScrollingCardItem2 = new HorizontalScrollingCardItem("cardId", "", null, -16777216, -1, "An item with an extra-long label", "");
            horizontalScrollingCardItem2.setId(1);
            HorizontalScrollingCardItem horizontalScrollingCardItem3 = new HorizontalScrollingCardItem("cardId", "", null, -16777216, -1, "Item", "");
            horizontalScrollingCardItem3.setId(2);
            List listOf = CollectionsKt.listOf(new HorizontalScrollingCardItem[]{horizontalScrollingCardItem, horizontalScrollingCardItem2, horizontalScrollingCardItem3});
            // The color is read from the theme in effect during this composition and boxed into a
            // Color object.
            Color color = minified.androidx.compose.ui.graphics.Color.box(minified.androidx.compose.material3.ColorScheme.q(ConnectTheme.colors(composer).colorScheme));
            composer.startReplaceGroup(1437299880);
            // The first slot is empty on the first composition, so the callback is created and
            // stored there; on later passes the stored instance is read back.
            Object f = composer.rememberedValue();
            // New lambdas are made only when the value read back equals Composer.Companion.getEmpty();
            // otherwise the stored instances are passed on unchanged.
            if (f == Composer.Companion.getEmpty()) {
                f = new LoggingPluginConfigurator(5);
                composer.updateRememberedValue(f);
            }
            Function1 function1 = (Function1) f;
            // The second slot is read through ComposableLambdaCache and checked against the same
            // empty sentinel as the first.
            Object j = ComposableLambdaCache.startGroupAndGet(1437300849, composer);
            if (j == Composer.Companion.getEmpty()) {
                j = new SelectorFunction(11);
                composer.updateRememberedValue(j);
            }
            composer.endReplaceGroup();
            HorizontalScrollingDashboardCardKt.HorizontalScrollingCardSection(null, "Title", listOf, color, null, false, false, function1, (Function2) j, composer, 115040304, 1);
        } else {
            // This branch runs only when the low two bits are 2 and the composer reports skipping;
            // skipToGroupEnd keeps the previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
