/*
 * Packs the arguments of one of thirteen composable calls into a single Function2, chosen by
 * variant: dashboard cards, location and provider detail rows, settings and debug rows, a location
 * button, a sort sheet, a tooltip and a channel list. The four untyped slots primary, content,
 * callback and extra hold different things per variant. Each constructor fixes which argument
 * lands in which slot, and invoke() casts every slot back to the type its target expects. The
 * first invoke() argument is the Composer and the second is ignored.
 */
package app.ui.lambdas3;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.db.action.ActionLink;
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem;
import com.prinelio.core.model.local.dashboard.DashboardCardData;
import com.prinelio.core.model.local.place.LocationDetail;
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata;
import com.prinelio.core.model.remote.cm.search.SortType;
import com.prinelio.core.ui.about.ClientSettingsFragment;
import com.prinelio.core.ui.care.map.MelreTraPaneKt;
import com.prinelio.core.ui.care.map.MelreTraViewModel;
import com.prinelio.core.ui.dashboard.cards.collection.CarouselDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.collection.CycleDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.collection.HorizontalScrollingDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.collection.StackedDashboardCardKt;
import com.prinelio.core.ui.debug.DebugSettingsPaneKt;
import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;
import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.search.filter.location.LocationFilterFragmentKt;
import com.prinelio.core.ui.widget.SortSheetKt;
import com.prinelio.core.ui.widget.TooltipKt;
import com.prinelio.core.ui.widget.debug.DebugComposablesKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposeCardLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int variant;
    /**
     * A Modifier for most variants, but the ClientSettingsFragment in 2, a String in 3, a List of
     * options in 9 and the DataChannelMetadata in 12.
     */
    public final Object primary;
    /**
     * Main data for the composable, such as LocationDetail (0), ActionLink (1), PaddingValuesImpl
     * (4), a DashboardCardData subtype (5, 6, 8) or a List (12); it is a String in 2, 10 and 11.
     */
    public final Object content;
    /**
     * Usually a Function0 or Function1 handler, but variant 4 stores a String here.
     */
    public final Object callback;
    public final boolean flag;
    /**
     * A second handler in most variants, a Function5 in 5, 6 and 8, and a String in 10.
     */
    public final Object extra;
    /**
     * Compose changed mask; every branch sets bit 0 before passing it through updateChangedFlags.
     */
    public final int changed;

    /**
     * Fixes variant 4; the String goes to callback, not content, which is where the LocationButton
     * branch reads it.
     */
    public ComposeCardLambda(Modifier.Companion primary, PaddingValuesImpl content, String callback, boolean flag, Function0 extra, int changed) {
        this.variant = 4;
        this.primary = primary;
        this.content = content;
        this.callback = callback;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * General constructor for targets that take the Modifier first (variants 0, 1 and 5 to 8); the
     * variant passed must match the argument types, or invoke() throws ClassCastException.
     */
    public ComposeCardLambda(Modifier modifier, Object content, boolean flag, Function callback, Function extra, int changed, int variant) {
        this.variant = variant;
        this.primary = modifier;
        this.content = content;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * For targets taking a Modifier and a String (variants 10 and 11); extra is an Object because
     * variant 10 casts it to String and variant 11 to Function0.
     */
    public ComposeCardLambda(Modifier modifier, String content, Object extra, boolean flag, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.primary = modifier;
        this.content = content;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Fixes variant 2; primary holds the fragment whose DebugSettingsSection method invoke()
     * calls.
     */
    public ComposeCardLambda(ClientSettingsFragment fragment, boolean flag, Function1 callback, String content, Function1 extra, int changed) {
        this.variant = 2;
        this.primary = fragment;
        this.flag = flag;
        this.callback = callback;
        this.content = content;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fixes variant 12, which the default branch handles, so any variant outside 0 to 11 is also
     * read with these casts.
     */
    public ComposeCardLambda(boolean flag, DataChannelMetadata metadata, Function1 callback, Function1 extra, List content, int changed) {
        this.variant = 12;
        this.flag = flag;
        this.primary = metadata;
        this.callback = callback;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
    }

    /**
     * For targets whose boolean comes first (variants 3 and 9), with primary and content passed
     * through untyped.
     */
    public ComposeCardLambda(boolean flag, Object primary, Object content, Function callback, Function extra, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.primary = primary;
        this.content = content;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Each case casts the slots in its own order; a constructor and variant that do not match
        // only fail here, with ClassCastException.
        switch (this.variant) {
            case 0:
                LocationDetailPanelKt.LocationDetailContent((Modifier) this.primary, (LocationDetail) this.content, this.flag, (Function1) this.callback, (Function1) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ProviderDetailPaneKt.ResultBannerStrip((Modifier) this.primary, (ActionLink) this.content, this.flag, (Function0) this.callback, (Function0) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The only branch that calls an instance method; the other branches call static
            // composables.
            case 2:
                ((ClientSettingsFragment) this.primary).DebugSettingsSection(this.flag, (Function1) this.callback, (String) this.content, (Function1) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                MelreTraPaneKt.MelreTraTopBar(this.flag, (String) this.primary, (MelreTraViewModel.PageState.CareData) this.content, (Function0) this.callback, (Function2) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                // The callback slot is read as a String here, matching the variant-4 constructor.
                LocationFilterFragmentKt.LocationButton((Modifier.Companion) this.primary, (PaddingValuesImpl) this.content, (String) this.callback, this.flag, (Function0) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                CarouselDashboardCardKt.CarouselDashboardCard((Modifier.Companion) this.primary, (DashboardCardData.Carousel) this.content, this.flag, (Function1) this.callback, (Function5) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                CycleDashboardCardKt.CycleDashboardCard((Modifier.Companion) this.primary, (DashboardCardData.Cycle) this.content, this.flag, (Function1) this.callback, (Function5) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                HorizontalScrollingDashboardCardKt.ScrollingCardItem((Modifier) this.primary, (HorizontalScrollingCardItem) this.content, this.flag, (Function1) this.callback, (Function0) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                StackedDashboardCardKt.StackedDashboardCard((Modifier.Companion) this.primary, (DashboardCardData.Stacked) this.content, this.flag, (Function1) this.callback, (Function5) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                SortSheetKt.SortSheet(this.flag, (List) this.primary, (SortType) this.content, (Function1) this.callback, (Function0) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                // The argument order differs from the slots: extra, a String, comes before flag,
                // and callback is passed last as a Function1.
                TooltipKt.tooltipContent((Modifier) this.primary, (String) this.content, (String) this.extra, this.flag, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                // As in variant 10, extra, here a Function0, is passed before flag, and callback
                // is passed last.
                DebugSettingsPaneKt.DebugSwitchRow((Modifier.Companion) this.primary, (String) this.content, (Function0) this.extra, this.flag, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached for variant 12 and for any other value outside 0 to 11.
                DebugComposablesKt.ChannelList(this.flag, (DataChannelMetadata) this.primary, (Function1) this.callback, (Function1) this.extra, (List) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
