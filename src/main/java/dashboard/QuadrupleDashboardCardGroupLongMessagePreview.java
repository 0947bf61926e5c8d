/*
 * Preview lambda that builds a QuadrupleDashboardCardGroup from four createDefaultLinkCard results
 * and the default animator. Only the second card differs, taking 11 and a long message while the
 * rest take 15 and null. Flags 2 or 6 give 2 after masking with 3, so those skip only while the
 * composer is skipping.
 */
package dashboard;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.dashboard.DashboardFragmentKt;
import com.prinelio.core.ui.dashboard.cards.link.LinkDashboardCardsKt;
import com.prinelio.core.ui.dashboard.cards.link.QuadrupleDashboardCardGroupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuadrupleDashboardCardGroupLongMessagePreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Emits the group unless the low two flag bits equal 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The animator is cast to Function5, so a result of another type throws
            // ClassCastException here.
            QuadrupleDashboardCardGroupKt.QuadrupleDashboardCardGroup(null, LinkDashboardCardsKt.createDefaultLinkCard(15, null), LinkDashboardCardsKt.createDefaultLinkCard(11, "A really long message that will wrap and force all the cards to get larger"), LinkDashboardCardsKt.createDefaultLinkCard(15, null), LinkDashboardCardsKt.createDefaultLinkCard(15, null), (kotlin.jvm.functions.Function5) DashboardFragmentKt.getDefaultAnimator(), composer, 196608, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
