/*
 * A Compose restart lambda with two modes: variant 0 replays RoutePreviewPanel and variant 1
 * replays TypeAheadPanel. Each uses the arguments captured by its constructor plus the stored
 * changed and defaults values. Several fields hold different types in each mode, so invoke casts
 * them back by variant.
 */
package lambdas;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.places.search.panel.RoutePreviewPanelKt;
import com.prinelio.core.ui.places.search.panel.TypeAheadPanelKt;
import com.prinelio.core.ui.widget.scroll.AnchorSheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoutePreviewPanelUpdate implements Function2 {
    /**
     * 0 comes from the route preview constructor and 1 from the type-ahead one; invoke treats
     * every non-zero value as type-ahead.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * RoutePreview in variant 0, LazyListState in variant 1.
     */
    public final Object listStateOrPreview;
    public final float elevation;
    /**
     * onModeChanged in variant 0; in variant 1, the constructor's onListBottom, which is passed
     * last among the callbacks.
     */
    public final Function1 onChange;
    /**
     * The location-pick Function1 in variant 0, the TypeAhead state in variant 1.
     */
    public final Object typeAheadOrOnPick;
    /**
     * AnchorSheetState in variant 0, the item List in variant 1.
     */
    public final Object sheetStateOrItems;
    /**
     * onClose in variant 0, the constructor's currentGroup in variant 1.
     */
    public final Function0 onAction;
    public final int changed;
    /**
     * Passed through unchanged as the last argument of either composable.
     */
    public final int defaults;

    public RoutePreviewPanelUpdate(Modifier.Companion modifier, PlaceSearchViewModel.BottomPanel.RoutePreview panel, float elevation, Function1 onModeChanged, Function1 onLocationPick, AnchorSheetState state, Function0 onClose, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.listStateOrPreview = panel;
        this.elevation = elevation;
        this.onChange = onModeChanged;
        this.typeAheadOrOnPick = onLocationPick;
        this.sheetStateOrItems = state;
        this.onAction = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // The second argument is only null-checked as an Integer; the stored changed value
                // is used instead.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onClose = this.onAction;
                int defaults = this.defaults;
                RoutePreviewPanelKt.RoutePreviewPanel((Modifier.Companion) this.modifier, (PlaceSearchViewModel.BottomPanel.RoutePreview) this.listStateOrPreview, this.elevation, this.onChange, (Function1) this.typeAheadOrOnPick, (AnchorSheetState) this.sheetStateOrItems, onClose, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For a stored changed of 4, the flags computed are updateChangedFlags(5).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onListBottom = this.onChange;
                int defaults = this.defaults;
                // onAction is passed before onChange here, the reverse of their order in the route
                // preview call.
                TypeAheadPanelKt.TypeAheadPanel(this.modifier, this.elevation, (LazyListState) this.listStateOrPreview, (PlaceSearchViewModel.BottomPanel.TypeAhead) this.typeAheadOrOnPick, (List) this.sheetStateOrItems, this.onAction, onListBottom, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public RoutePreviewPanelUpdate(Modifier modifier, float elevation, LazyListState loadingState, PlaceSearchViewModel.BottomPanel.TypeAhead focusState, List onCurrentGroupChange, Function0 currentGroup, Function1 onListBottom, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.elevation = elevation;
        this.listStateOrPreview = loadingState;
        this.typeAheadOrOnPick = focusState;
        this.sheetStateOrItems = onCurrentGroupChange;
        this.onAction = currentGroup;
        this.onChange = onListBottom;
        this.changed = changed;
        this.defaults = defaults;
    }
}
