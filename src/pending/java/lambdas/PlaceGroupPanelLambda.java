/*
 * A Compose restart lambda that holds every argument of one PlaceGroupPanel call and replays it.
 * invoke receives the Composer and an Integer, rebuilds the changed flags from the stored value,
 * and calls PlaceGroupPanel with the captured modifier, list state, group, elevation, callbacks
 * and sheet state, returning Unit.
 */
package lambdas;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.places.search.panel.PlaceGroupPanelKt;
import com.prinelio.core.ui.widget.scroll.AnchorSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaceGroupPanelLambda implements Function2 {
    public final Modifier.Companion modifier;
    public final LazyListState listState;
    public final PlaceSearchViewModel.BottomPanel.PlaceGroup placeGroup;
    public final float elevation;
    public final Function1 onItemClick;
    public final AnchorSheetState sheetState;
    public final Function1 onAction;
    /**
     * Flags from the first call; each replay derives its flags from this value, not from the
     * Integer passed to invoke.
     */
    public final int changed;

    public PlaceGroupPanelLambda(
            Modifier.Companion companion,
            LazyListState lazyListState,
            PlaceSearchViewModel.BottomPanel.PlaceGroup placeGroup,
            float elevation,
            Function1 onItemClick,
            AnchorSheetState anchorSheetState,
            Function1 onAction,
            int changed) {
        this.modifier = companion;
        this.listState = lazyListState;
        this.placeGroup = placeGroup;
        this.elevation = elevation;
        this.onItemClick = onItemClick;
        this.sheetState = anchorSheetState;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only cast and null-checked, so a null or non-Integer value
        // throws here.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in bit 1 means a stored value of 0 reaches updateChangedFlags as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnchorSheetState anchorSheetState = this.sheetState;
        Function1 action = this.onAction;
        PlaceGroupPanelKt.PlaceGroupPanel(this.modifier, this.listState, this.placeGroup, this.elevation, this.onItemClick, anchorSheetState, action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
