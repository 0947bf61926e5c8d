/*
 * Preview lambda that builds a DoubleDashboardCardGroup from two createDefaultLinkCard results and
 * the default animator. The first card passes null text and the second a long message. Flags 0
 * give 0 & 3 = 0, so the group is always emitted; flags 2 emit it only when the composer is not
 * skipping.
 */
package dashboard;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.dashboard.DashboardFragmentKt;
import com.prinelio.core.ui.dashboard.cards.link.DoubleDashboardCardGroupKt;
import com.prinelio.core.ui.dashboard.cards.link.LinkDashboardCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleDashboardCardGroupPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Emits the group unless the low two flag bits equal 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The animator is cast to Function5, so a getDefaultAnimator result of any other type
            // throws ClassCastException here.
            DoubleDashboardCardGroupKt.DoubleDashboardCardGroup(null, LinkDashboardCardsKt.createDefaultLinkCard(15, null), LinkDashboardCardsKt.createDefaultLinkCard(11, "A very long message that will wrap to multiple lines"), (kotlin.jvm.functions.Function5) DashboardFragmentKt.getDefaultAnimator(), composer, 3072, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
