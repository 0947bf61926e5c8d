package app.dashboard.cardlayouts;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.dashboard.CycleCardPage;
import com.prinelio.core.ui.dashboard.cards.collection.CycleDashboardCardKt;

import app.compose.lazy.SelectorFunction;
import app.net.logging.LoggingPluginConfigurator;

import compose.ComposableLambdaCache;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CycleCardPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the low two bits of the second argument equal 2 and composer.getSkipping() is
        // true. For example, 6 & 3 = 2, so only then can the else branch run.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Two sample pages: one with a subtitle long enough to wrap, and one with no subtitle.
            List listOf = CollectionsKt.listOf(new CycleCardPage[]{CycleDashboardCardKt.sampleCyclePage(4, "A very long subtitle that wraps to another line"), CycleDashboardCardKt.sampleCyclePage(5, null)});
            composer.startReplaceGroup(-1562438627);
            Object f = composer.rememberedValue();
            // Both lambdas are created only when the value read back equals Composer.Companion.getEmpty();
            // otherwise the stored object is reused.
            if (f == Composer.Companion.getEmpty()) {
                f = new LoggingPluginConfigurator(3);
                composer.updateRememberedValue(f);
            }
            Function1 function1 = (Function1) f;
            Object j = ComposableLambdaCache.startGroupAndGet(-1562437658, composer);
            if (j == Composer.Companion.getEmpty()) {
                j = new SelectorFunction(9);
                composer.updateRememberedValue(j);
            }
            composer.endReplaceGroup();
            CycleDashboardCardKt.CycleCardContent(null, "Title", listOf, null, null, false, function1, (Function2) j, composer, 14380080, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
