/*
 * Preview lambda that builds a TripleDashboardCardGroup from three identical
 * createDefaultLinkCard(15, null) cards and the default animator, passing null as the first
 * argument. Flags 3 give 3 & 3 = 3, which is not 2, so the group is emitted even while the
 * composer is skipping.
 */
package dashboard;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.dashboard.DashboardFragmentKt;
import com.prinelio.core.ui.dashboard.cards.link.LinkDashboardCardsKt;
import com.prinelio.core.ui.dashboard.cards.link.TripleDashboardCardGroupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TripleDashboardCardGroupPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Emits the group unless the low two flag bits equal 2 and composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The animator is cast to Function5, so a result of another type throws
            // ClassCastException here.
            TripleDashboardCardGroupKt.TripleDashboardCardGroup(null, LinkDashboardCardsKt.createDefaultLinkCard(15, null), LinkDashboardCardsKt.createDefaultLinkCard(15, null), LinkDashboardCardsKt.createDefaultLinkCard(15, null), (kotlin.jvm.functions.Function5) DashboardFragmentKt.getDefaultAnimator(), composer, 24576, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
