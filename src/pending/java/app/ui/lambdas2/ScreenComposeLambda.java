/*
 * Compose restart body that re-invokes one of eight composables with arguments captured at
 * construction. The variant picks the branch: 0 through 6 are named, and every other value reaches
 * PcapPlaybackControls, including the 7 fixed by the Pcap constructor. Each branch unboxes and
 * ignores the runtime's int, sets bit 0 of the stored mask and normalizes it with
 * updateChangedFlags before the call. Five slots carry the arguments and are cast per branch, so
 * the constructor overload, slot order and variant must line up or a ClassCastException follows at
 * recomposition.
 */
package app.ui.lambdas2;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.dashboard.DashboardCardData;
import com.prinelio.core.model.local.data.LoadingState;
import com.prinelio.core.ui.care.map.MelreTraPaneKt;
import com.prinelio.core.ui.dashboard.cards.care.MapAndImageDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.link.TripleDashboardCardGroupKt;
import com.prinelio.core.ui.debug.data.ChangeDataViewModel;
import com.prinelio.core.ui.debug.data.ChangeVersionPaneKt;
import com.prinelio.core.ui.debug.pcap.PcapListPaneKt;
import com.prinelio.core.ui.debug.pcap.PcapListViewModel;
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.places.search.panel.PlaceSearchResultsPanelKt;
import com.prinelio.core.ui.saved.BaseSavedItemsFragment;
import com.prinelio.core.ui.saved.places.SavedPlacesFragment;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ScreenComposeLambda implements Function2 {
    // selects which composable the lambda forwards to
    public final int variant;
    /**
     * Receiver object for member composables, or the first argument; it holds a LoadingState in
     * the version-pane branch and the playback options in the default branch.
     */
    public final Object target;
    /**
     * Usually a Function0, but it holds the curated results in the curated-results branch and the
     * third card's data in the triple-card branch.
     */
    public final Object callback;
    /**
     * Typed only as Function, and its kind differs by branch: Function0, Function1, Function2,
     * Function5 or a ComposableLambdaImpl.
     */
    public final Function content;
    public final Object firstArg;
    /**
     * Changed mask captured from the enclosing composition; every branch ORs in 1 before
     * normalizing.
     */
    public final int changed;
    public final Object secondArg;

    /**
     * Fixes variant 4: the string goes to firstArg and the padding to secondArg, and the
     * map-and-image branch passes padding before the string.
     */
    public ScreenComposeLambda(Modifier modifier, PaddingValuesImpl paddingValuesImpl, String str, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 4;
        this.target = modifier;
        this.secondArg = paddingValuesImpl;
        this.firstArg = str;
        this.callback = function0;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    /**
     * Fixes variant 7, which no case names, so invoke reaches the default branch; the four
     * Function0 values are read back in callback, content, firstArg, secondArg order.
     */
    public ScreenComposeLambda(PcapListViewModel.PcapPlaybackOptions pcapPlaybackOptions, Function0 callback, Function0 content, Function0 firstArg, Function0 secondArg, int changed) {
        this.variant = 7;
        this.target = pcapPlaybackOptions;
        this.callback = callback;
        this.content = content;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    /**
     * The fourth argument goes to callback, and the fifth, a Function, to content.
     */
    public ScreenComposeLambda(Object target, Object firstArg, Object secondArg, Object callback, Function content, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Reverses the last two slots of the overload above: the Function is fourth and goes to
     * content, and the Function0 is fifth and goes to callback.
     */
    public ScreenComposeLambda(Object target, Object firstArg, Object secondArg, Function content, Function0 callback, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The mask is computed inline here but follows the same bit-0 rule, so a stored 2
                // is passed as updateChangedFlags(3).
                int i = this.changed | 1;
                ((ParkingArrivalExternalNavDialog) this.target).showDialog((String) this.firstArg, (String) this.secondArg, (Function0) this.callback, (Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) this.firstArg;
                // In this branch callback holds the curated results data rather than a function,
                // and content holds the Function1 handler.
                PlaceSearchViewModel.BottomPanel.PlaceResults.CuratedResults curatedResults = (PlaceSearchViewModel.BottomPanel.PlaceResults.CuratedResults) this.callback;
                Function1 function1 = (Function1) this.content;
                // The padding from firstArg is passed before the LazyListState from secondArg.
                PlaceSearchResultsPanelKt.CuratedResultsList((Modifier) this.target, paddingValuesImpl, (LazyListState) this.secondArg, curatedResults, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((SavedPlacesFragment) this.target).SavedItemsContent((BaseSavedItemsFragment.SavedItemsData) this.firstArg, (Function1) this.secondArg, (Function2) this.content, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0) this.callback;
                Function2 function2 = (Function2) this.content;
                // The Function0 from callback is passed before the Function2 from content.
                MelreTraPaneKt.CareFilterList((Modifier.Companion) this.target, (String) this.firstArg, (List) this.secondArg, function0, function2, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) this.secondArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                // The padding from secondArg is passed before the string from firstArg, so the
                // slot names do not follow argument order.
                MapAndImageDashboardCardKt.MapAndImageDashboardCard((Modifier) this.target, paddingValuesImpl, (String) this.firstArg, (Function0) this.callback, composableLambdaImpl, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DashboardCardData dashboardCardData = (DashboardCardData) this.callback;
                Function5 function5 = (Function5) this.content;
                // The three cards come from firstArg, secondArg and callback, in that order.
                TripleDashboardCardGroupKt.TripleDashboardCardGroup((Modifier.Companion) this.target, (DashboardCardData) this.firstArg, (DashboardCardData) this.secondArg, dashboardCardData, function5, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // target carries the LoadingState as the first argument, and the Function1 from
                // content is passed before the Function0 from callback.
                ChangeVersionPaneKt.ChangeVersionPane((LoadingState) this.target, (List) this.firstArg, (ChangeDataViewModel.DataVersion) this.secondArg, (Function1) this.content, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by variant 7 from the Pcap constructor and by any other unlisted value,
                // casting target to the playback options.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PcapListPaneKt.PcapPlaybackControls((PcapListViewModel.PcapPlaybackOptions) this.target, (Function0) this.callback, (Function0) this.content, (Function0) this.firstArg, (Function0) this.secondArg, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
