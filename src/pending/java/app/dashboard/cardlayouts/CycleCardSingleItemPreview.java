package app.dashboard.cardlayouts;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.dashboard.cards.collection.CycleDashboardCardKt;

import app.compose.lazy.SelectorFunction;
import app.net.logging.LoggingPluginConfigurator;

import compose.ComposableLambdaCache;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CycleCardSingleItemPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the second argument equal 2 and
        // composer.getSkipping() is true, for example 10 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // A single sample page with a null subtitle shows the one-item layout.
            List listOf = CollectionsKt.listOf(CycleDashboardCardKt.sampleCyclePage(7, null));
            composer.startReplaceGroup(-54873858);
            Object f = composer.rememberedValue();
            // A new lambda is built and passed to E only when the value read back equals
            // Composer.Companion.getEmpty(); otherwise the earlier one is kept.
            if (f == Composer.Companion.getEmpty()) {
                f = new LoggingPluginConfigurator(4);
                composer.updateRememberedValue(f);
            }
            Function1 function1 = (Function1) f;
            Object j = ComposableLambdaCache.startGroupAndGet(-54872889, composer);
            if (j == Composer.Companion.getEmpty()) {
                j = new SelectorFunction(10);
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
