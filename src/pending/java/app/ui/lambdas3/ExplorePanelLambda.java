/*
 * Stores the fifteen arguments of either LocationDetailPanel (variant 0) or ExplorePanelContent
 * (variant 1, and any other value) so the call can run later when a Composer is supplied. The two
 * constructors put values of different meaning into the same fields. data, anchorState, firstSlot
 * and secondSlot are declared loosely, and invoke() casts them back per variant. A field named for
 * one target may therefore carry something unrelated in the other. The second invoke() argument is
 * ignored, and the result is always Unit.
 */
package app.ui.lambdas3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.detail.LocationDetailPanelData;
import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.places.search.panel.ExplorePanelKt;
import com.prinelio.core.ui.widget.scroll.AnchorSheetState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExplorePanelLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object data;
    public final float offset;
    public final boolean flag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Holds an AnchorSheetState in variant 0 but a Function2 in variant 1.
     */
    public final Object anchorState;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    /**
     * A Function0 in variant 0 and a Function2 in variant 1; secondSlot follows the same pattern.
     */
    public final Function firstSlot;
    public final Function secondSlot;
    public final LazyListState listState;
    public final int changed;
    /**
     * Despite its name, invoke() passes this through updateChangedFlags like changed, so it acts
     * as a second changed mask; only defaultChanged2 is passed on raw.
     */
    public final int defaultChanged;
    /**
     * Forwarded unchanged as the final argument of either target.
     */
    public final int defaultChanged2;

    /**
     * Sets variant 0; the Function0 slots are stored as Function and narrowed back to Function0 in
     * invoke().
     */
    public ExplorePanelLambda(Modifier.Companion modifier, LocationDetailPanelData data, float offset, boolean flag, Function1 firstCallback, Function1 secondCallback, AnchorSheetState anchorState, Function0 thirdCallback, Function0 fourthCallback, Function0 firstSlot, Function0 secondSlot, LazyListState listState, int changed, int defaultChanged, int defaultChanged2) {
        this.variant = 0;
        this.modifier = modifier;
        this.data = data;
        this.offset = offset;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.anchorState = anchorState;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.listState = listState;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
        this.defaultChanged2 = defaultChanged2;
    }

    /**
     * Sets variant 1; anchorState receives a Function2 rather than a sheet state, and the
     * parameter order here follows ExplorePanelContent rather than the field order.
     */
    public ExplorePanelLambda(Modifier modifier, LazyListState listState, PlaceSearchViewModel.BottomPanel.Explore data, float offset, boolean flag, Function1 firstCallback, Function1 secondCallback, Function0 thirdCallback, Function2 anchorState, Function2 firstSlot, Function0 fourthCallback, Function2 secondSlot, int changed, int defaultChanged, int defaultChanged2) {
        this.variant = 1;
        this.modifier = modifier;
        this.listState = listState;
        this.data = data;
        this.offset = offset;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.anchorState = anchorState;
        this.firstSlot = firstSlot;
        this.fourthCallback = fourthCallback;
        this.secondSlot = secondSlot;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
        this.defaultChanged2 = defaultChanged2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Only changed gets bit 0 set; defaultChanged goes through updateChangedFlags
                // without it, and defaultChanged2 is passed as-is.
                LocationDetailPanelKt.LocationDetailPanel((Modifier.Companion) this.modifier, (LocationDetailPanelData) this.data, this.offset, this.flag, this.firstCallback, this.secondCallback, (AnchorSheetState) this.anchorState, this.thirdCallback, this.fourthCallback, (Function0) this.firstSlot, (Function0) this.secondSlot, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultChanged), this.defaultChanged2);
                break;
            default:
                // Any variant other than 0 reaches this call, so a wrongly set variant shows up as
                // a ClassCastException on data or anchorState.
                ExplorePanelKt.ExplorePanelContent(this.modifier, this.listState, (PlaceSearchViewModel.BottomPanel.Explore) this.data, this.offset, this.flag, this.firstCallback, this.secondCallback, this.thirdCallback, (Function2) this.anchorState, (Function2) this.firstSlot, this.fourthCallback, (Function2) this.secondSlot, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultChanged), this.defaultChanged2);
                break;
        }
        return Unit.INSTANCE;
    }
}
