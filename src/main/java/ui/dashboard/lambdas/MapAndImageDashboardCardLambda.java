/*
 * Stores every argument of renderMapAndImageCard so the card can be drawn later once a Composer is
 * available. invoke takes that Composer plus a Number and replays the stored colors, title, two
 * positions, two lists, three labels and two actions unchanged. It also passes recomposition flags
 * derived from the two stored flag ints. The fields are final, so each replay uses the same
 * references captured at construction.
 */
package ui.dashboard.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.ui.dashboard.cards.care.MapAndImageDashboardCardKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapAndImageDashboardCardLambda implements Function2 {

    public final String title;
    public final List secondList;
    public final String firstLabel;
    public final String secondLabel;
    public final String thirdLabel;
    public final long backgroundColor;
    public final long contentColor;
    public final Function0 secondAction;
    public final Function0 firstAction;
    public final int changedFlags;
    public final int defaultFlags;
    public final List firstList;
    public final LatLng firstPosition;
    public final LatLng secondPosition;

    /**
     * Parameter order differs from field declaration order. The lists are kept by reference, so
     * changes made to them after construction appear in the next replay.
     */
    public MapAndImageDashboardCardLambda(long backgroundColor, long contentColor, String title, LatLng firstPosition, LatLng secondPosition, List firstList, List secondList, String firstLabel, String secondLabel, String thirdLabel, Function0 firstAction, Function0 secondAction, int changedFlags, int defaultFlags) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.title = title;
        this.firstPosition = firstPosition;
        this.secondPosition = secondPosition;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        long backgroundColor = this.backgroundColor;
        long contentColor = this.contentColor;
        String title = this.title;
        LatLng firstPosition = this.firstPosition;
        LatLng secondPosition = this.secondPosition;
        List firstList = this.firstList;
        List secondList = this.secondList;
        // The lowest bit is OR-ed into the captured changed flags before updateChangedFlags, so 4
        // becomes 5. The default flags go through updateChangedFlags without that bit.
        MapAndImageDashboardCardKt.renderMapAndImageCard(backgroundColor, contentColor, title, firstPosition, secondPosition, firstList, secondList, this.firstLabel, this.secondLabel, this.thirdLabel, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
