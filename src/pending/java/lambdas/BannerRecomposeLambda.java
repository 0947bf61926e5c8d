/*
 * A Compose restart lambda that re-invokes one of three composables with the arguments captured at
 * construction: the place results panel, AboutFragment's RowSurface or the dashboard banner. Each
 * constructor fixes variant and spreads its arguments over shared Object fields, and invoke casts
 * them back according to that variant. Compose calls invoke with a Composer and an Integer, and
 * every branch returns Unit.
 */
package lambdas;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.prinelio.core.model.local.dashboard.DashboardEntry;
import com.prinelio.core.ui.about.AboutFragment;
import com.prinelio.core.ui.dashboard.banner.DashboardBannerKt;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.places.search.panel.PlaceSearchResultsPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerRecomposeLambda implements Function2 {
    /**
     * 0 selects PlaceResultsPanel, 1 selects RowSurface and anything else selects DashboardBanner;
     * only the constructors set it.
     */
    public final int variant;
    /**
     * A Modifier for variants 0 and 2; for variant 1, the AboutFragment whose RowSurface is
     * called.
     */
    public final Object host;
    public final float elevation;
    /**
     * Holds the LazyListState, the Modifier.Companion or the Shape for variants 0, 1 and 2
     * respectively.
     */
    public final Object auxiliary;
    /**
     * Holds PlaceResults, the Function0 click handler or the DashboardBanner, in the same variant
     * order.
     */
    public final Object content;
    /**
     * A Function1 callback for variants 0 and 2; the String label for variant 1.
     */
    public final Object handlerOrLabel;
    /**
     * Changed flags from the original call, reused on every replay.
     */
    public final int changed;

    public BannerRecomposeLambda(Modifier modifier, float elevation, LazyListState listState, PlaceSearchViewModel.BottomPanel.PlaceResults dataState, Function1 onItemClick, int changed) {
        this.variant = 0;
        this.host = modifier;
        this.elevation = elevation;
        this.auxiliary = listState;
        this.content = dataState;
        this.handlerOrLabel = onItemClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // The Integer argument is only cast and null-checked; its value is never used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 is ORed in before updateChangedFlags rewrites the flags, so a stored
                // changed of 6 is passed as 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlaceSearchViewModel.BottomPanel.PlaceResults results = (PlaceSearchViewModel.BottomPanel.PlaceResults) this.content;
                Function1 onItemClick = (Function1) this.handlerOrLabel;
                PlaceSearchResultsPanelKt.PlaceResultsPanel((Modifier) this.host, this.elevation, (LazyListState) this.auxiliary, results, onItemClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                float elevation = this.elevation;
                // host, auxiliary and content must hold the types cast here, which the variant 1
                // constructor provides.
                String label = (String) this.handlerOrLabel;
                ((AboutFragment) this.host).RowSurface((Modifier.Companion) this.auxiliary, (Function0) this.content, elevation, label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DashboardEntry.DashboardBanner dashboardBanner = (DashboardEntry.DashboardBanner) this.content;
                Function1 onClick = (Function1) this.handlerOrLabel;
                DashboardBannerKt.DashboardBanner((Modifier) this.host, (Shape) this.auxiliary, this.elevation, dashboardBanner, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public BannerRecomposeLambda(Modifier modifier, Shape shape, float elevation, DashboardEntry.DashboardBanner banner, Function1 onClick, int changed) {
        this.variant = 2;
        this.host = modifier;
        this.auxiliary = shape;
        this.elevation = elevation;
        this.content = banner;
        this.handlerOrLabel = onClick;
        this.changed = changed;
    }

    public BannerRecomposeLambda(AboutFragment fragment, Modifier.Companion rowModifier, Function0 onClick, float elevation, String ariaLabel, int changed) {
        this.variant = 1;
        this.host = fragment;
        this.auxiliary = rowModifier;
        this.content = onClick;
        this.elevation = elevation;
        this.handlerOrLabel = ariaLabel;
        this.changed = changed;
    }
}
