/*
 * Captures every argument of a dashboard card call and replays it as a Function2 over a Composer
 * and a changed value. invoke passes the stored fields to DashboardCard in the same order as the
 * constructor. The Composer comes from the caller. The changed flags are recomputed from the
 * captured value rather than taken from changedArg.
 */
package app.dashboard.cards2;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.dashboard.DashboardCardData;
import com.prinelio.core.ui.dashboard.cards.link.LinkDashboardCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class LinkDashboardCardLambda implements Function2 {
    public final DashboardCardData cardData;
    public final PaddingValuesImpl contentPadding;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final Function5 content;
    public final Function0 onClick;
    public final float size;
    public final int changed;
    public final int defaults;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    /**
     * Parameter order matches DashboardCard except for the trailing composer. The two int flags
     * are kept separately because they are handled differently in invoke.
     */
    public LinkDashboardCardLambda(Modifier modifier, PaddingValuesImpl contentPadding, DashboardCardData cardData, boolean firstFlag, float size, boolean secondFlag, boolean thirdFlag, Function5 content, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.cardData = cardData;
        this.firstFlag = firstFlag;
        this.size = size;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags. changedArg is only
        // null-checked through getClass.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 onClickHandler = onClick;
        int defaultFlags = defaults;
        // Only the changed flags are updated. The defaults mask is forwarded exactly as captured.
        LinkDashboardCardsKt.DashboardCard(modifier, contentPadding, cardData, firstFlag, size, secondFlag, thirdFlag, content, onClickHandler, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
