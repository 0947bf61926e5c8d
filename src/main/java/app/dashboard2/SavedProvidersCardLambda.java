/*
 * Holds the arguments of one SavedProvidersDashboardCardKt.SavedProvidersCardLayout call so the
 * card can be laid out again with the Composer passed to invoke. Unlike a footer-bearing card, it
 * records only the modifier, paddings, title, providers list, click handler, header lambda and
 * flags. invoke replays them in constructor order.
 */
package app.dashboard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.dashboard.cards.saved.SavedProvidersDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedProvidersCardLambda implements Function2 {
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;
    public final long paddingBottom;
    public final String title;

    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 header;
    /**
     * List handed to the layout by reference; this class neither copies nor checks it.
     */
    public final List providers;
    /**
     * Changed-flag bits from the original call; invoke forces the lowest bit on, so 4 becomes 5
     * before updateChangedFlags runs.
     */
    public final int changed;
    public final int defaultFlags;

    public SavedProvidersCardLambda(Modifier modifier, long paddingStart, long paddingTop, long paddingEnd, long paddingBottom, String title, List providers, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 header, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.title = title;
        this.providers = providers;
        this.onClick = onClick;
        this.header = header;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // The Composer comes from the first argument. The second argument is unboxed as an Integer
        // and discarded, so it must not be null.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        long paddingStart = this.paddingStart;
        long paddingTop = this.paddingTop;
        long paddingEnd = this.paddingEnd;
        long paddingBottom = this.paddingBottom;
        String title = this.title;
        List providers = this.providers;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        kotlin.jvm.functions.Function2 header = this.header;
        int defaultFlags = this.defaultFlags;
        // defaultFlags passes through untouched, so every replay sends the same mask.
        SavedProvidersDashboardCardKt.SavedProvidersCardLayout(modifier, paddingStart, paddingTop, paddingEnd, paddingBottom, title, providers, onClick, header, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
