/*
 * Captures every argument of one SavedPlacesDashboardCardKt.SavedPlacesCardLayout call so the
 * layout can be run again with whatever Composer invoke receives. The constructor stores the
 * modifier, four padding values, title, places list, click handler, header and footer lambdas and
 * two flag words. invoke unpacks them and forwards them in the same order, recomputing only the
 * changed flags. Nothing is validated, so null or wrongly typed values reach the layout exactly as
 * they were stored.
 */
package app.dashboard2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.dashboard.cards.saved.SavedPlacesDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedPlacesCardLambda implements Function2 {
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;
    public final long paddingBottom;
    public final String title;

    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 footer;
    public final List places;
    /**
     * Bit flags from the original call; invoke turns on their lowest bit before passing them on.
     */
    public final int changed;
    /**
     * Default-parameter mask, forwarded to the layout exactly as stored.
     */
    public final int defaultFlags;

    public SavedPlacesCardLambda(Modifier modifier, long paddingStart, long paddingTop, long paddingEnd, long paddingBottom, String title, List places, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 footer, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.title = title;
        this.places = places;
        this.onClick = onClick;
        this.header = header;
        this.footer = footer;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        // Only the Composer matters; the second argument is unboxed as an Integer and then
        // dropped, so a null there would throw.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // ORs 1 into the stored flags, so a stored 6 (binary 110) becomes 7 (binary 111), then
        // lets updateChangedFlags adjust that value.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        long paddingStart = this.paddingStart;
        long paddingTop = this.paddingTop;
        long paddingEnd = this.paddingEnd;
        long paddingBottom = this.paddingBottom;
        String title = this.title;
        List places = this.places;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        kotlin.jvm.functions.Function2 header = this.header;
        int defaultFlags = this.defaultFlags;
        SavedPlacesDashboardCardKt.SavedPlacesCardLayout(modifier, paddingStart, paddingTop, paddingEnd, paddingBottom, title, places, onClick, header, this.footer, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
