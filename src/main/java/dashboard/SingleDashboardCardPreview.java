package dashboard;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.dashboard.DashboardCardData;
import com.prinelio.core.ui.dashboard.DashboardFragmentKt;
import com.prinelio.core.ui.dashboard.cards.link.LinkDashboardCardsKt;
import com.prinelio.core.ui.dashboard.cards.link.SingleDashboardCardKt;

import app.dashboard.UnusedCardParamsCallback;
import app.catalog.callbacks.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SingleDashboardCardPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Emits the card unless the low two flag bits equal 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            DashboardCardData.Link link = LinkDashboardCardsKt.createDefaultLinkCard(15, null);
            UnusedCardParamsCallback unusedCardParamsCallback = DashboardFragmentKt.getDefaultAnimator();
            composer.startReplaceGroup(-1356360089);
            Object f = composer.rememberedValue();
            // A new ClickHandler is built and passed to composer.updateRememberedValue only when composer.rememberedValue() returns
            // Composer.Companion.getEmpty(); otherwise the returned object is reused.
            if (f == Composer.Companion.getEmpty()) {
                f = new ClickHandler(27);
                composer.updateRememberedValue(f);
            }
            composer.endReplaceGroup();
            // The Function0 cast fails if the reused object is not a Function0.
            SingleDashboardCardKt.SingleDashboardCard(null, link, (kotlin.jvm.functions.Function5) unusedCardParamsCallback, (Function0) f, composer, 3456, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
