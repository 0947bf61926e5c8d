/*
 * Compose restart body that re-invokes one of twenty composables with arguments captured at
 * construction. The int variant picks the branch: 0 through 18 are named, and every other value
 * falls to the TooltipDialog branch. The runtime calls invoke with a Composer and a changed int,
 * but the incoming int is only unboxed and the stored mask is normalized instead. Four Object
 * slots carry the arguments, and each branch casts them to what its composable needs. The
 * constructor used, the slot order and the variant must therefore agree, or a ClassCastException
 * follows at recomposition.
 */
package app.ui.lambdas2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.dashboard.DashboardCardData;
import com.prinelio.core.model.local.map.Point;
import com.prinelio.core.model.remote.api.pcap.Pcap;
import com.prinelio.core.model.remote.cm.search.SortType;
import com.prinelio.core.ui.about.AboutFragment;
import com.prinelio.core.ui.dashboard.cards.link.DoubleDashboardCardGroupKt;
import com.prinelio.core.ui.dashboard.cards.link.SingleDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.saved.SavedPlacesDashboardCardKt;
import com.prinelio.core.ui.debug.location.IndoorXYPickerPaneKt;
import com.prinelio.core.ui.debug.location.MockLocationViewModel;
import com.prinelio.core.ui.debug.pcap.PcapListPaneKt;
import com.prinelio.core.ui.debug.pcap.PcapListViewModel;
import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.ehr.AldeVikViewModel;
import com.prinelio.core.ui.indoor.TooltipDialog;
import com.prinelio.core.ui.nav.ParkingArrivalDialog;
import com.prinelio.core.ui.navbar.NavBarFragmentKt;
import com.prinelio.core.ui.navbar.NavBarViewModel;
import com.prinelio.core.ui.places.search.panel.ExplorePanelKt;
import com.prinelio.core.ui.providers.filter.AllProviderFiltersPaneKt;
import com.prinelio.core.ui.providers.search.ProviderSearchPaneKt;
import com.prinelio.core.ui.saved.BaseSavedItemsFragment;
import com.prinelio.core.ui.saved.providers.SavedProvidersFragment;
import com.prinelio.core.ui.search.filter.sort.SortSheetFragment;
import com.prinelio.core.ui.startup.StartupActivity;
import com.prinelio.core.ui.startup.StartupViewModel;
import com.prinelio.core.ui.widget.TooltipKt;
import com.prinelio.core.ui.widget.dialog.AttentionDialogKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Usually a click or dismiss function, but it holds plain data in the sort-options branch
     * (SortType), the two-card group branch (DashboardCardData), the XY picker branch (Point) and
     * the Pcap filter branch (PcapShowType).
     */
    public final Object callback;
    /**
     * Changed mask captured from the enclosing composition; invoke ORs in 1 before normalizing it,
     * so a stored 6 is passed to updateChangedFlags as 7.
     */
    public final int changed;
    /**
     * Its type depends on the variant: a Function0, Function1, Function2 or Function5, a
     * NavBarTab, a Map, a Modifier.Companion or a String.
     */
    public final Object extra;
    /**
     * Receiver object for member composables such as the dialogs, fragments and activities, or the
     * first argument for top-level ones; in the Pcap filter branch it holds a Function1.
     */
    public final Object target;
    // selects which composable the lambda forwards to
    public final int variant;
    /**
     * Main data slot whose type differs per variant, for example a String for the parking dialog,
     * a Modifier for the nav-bar tab and a Function1 for the Pcap list item.
     */
    public final Object value;

    /**
     * When the first argument is a String this overload is the more specific match, and it stores
     * that string in value rather than target; the parking-dialog and attention-dialog branches
     * read their leading string from value.
     */
    public ComposeDispatchLambda(String value, Object target, Object callback, Function extra, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Same slot layout as the String overload, except that the first argument goes to target.
     */
    public ComposeDispatchLambda(Object target, Object value, Object callback, Function extra, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Takes extra third and the Function0 callback fourth, the reverse of the two overloads above,
     * so argument order at the call site decides which slot each value lands in.
     */
    public ComposeDispatchLambda(Object target, Object value, Object extra, Function0 callback, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Fixes variant 4 for the provider results list: the list goes to value and the Function2 to
     * extra, matching that branch's casts.
     */
    public ComposeDispatchLambda(Modifier modifier, Function0 function0, List list, Function2 function2, int i) {
        this.variant = 4;
        this.target = modifier;
        this.callback = function0;
        this.value = list;
        this.extra = function2;
        this.changed = i;
    }

    /**
     * Fixes variant 5 for the about row: the fragment is the receiver, the Modifier.Companion is
     * kept in extra and the row text in value.
     */
    public ComposeDispatchLambda(AboutFragment aboutFragment, Modifier.Companion companion, String str, Function0 function0, int i) {
        this.variant = 5;
        this.target = aboutFragment;
        this.extra = companion;
        this.value = str;
        this.callback = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set before normalizing, so a stored changed of 0 is passed as
                // updateChangedFlags(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ParkingArrivalDialog parkingArrivalDialog = (ParkingArrivalDialog) this.target;
                String str = (String) this.value;
                // The string from value comes first, followed by the two Function0 slots in
                // callback, extra order.
                parkingArrivalDialog.ParkingArrivalLayout(str, (Function0) this.callback, (Function0) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The RowScope stored in target is passed first and the Modifier from value
                // second.
                NavBarFragmentKt.NavBarTabItem((RowScope) this.target, (Modifier) this.value, (NavBarViewModel.NavBarTab) this.extra, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both handlers here are Function1 and are passed in callback, extra order.
                ExplorePanelKt.ExploreItemList((Modifier) this.target, (List) this.value, (Function1) this.callback, (Function1) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both strings come from value and extra, and the Function0 from callback is
                // passed last before the composer.
                AllProviderFiltersPaneKt.FilterRow((Modifier.Companion) this.target, (String) this.value, (String) this.extra, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The casts follow the fixed variant-4 constructor: Modifier, Function0, list,
                // Function2.
                ProviderSearchPaneKt.ProviderResultsList((Modifier) this.target, (Function0) this.callback, (List) this.value, (Function2) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((AboutFragment) this.target).AboutRow((Modifier.Companion) this.extra, (String) this.value, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((SavedProvidersFragment) this.target).ProvidersContent((BaseSavedItemsFragment.SavedItemsData) this.value, (Function1) this.extra, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((SortSheetFragment) this.target).SortOptionsList((List) this.value, (SortType) this.callback, (Function1) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stability = StartupActivity.stability;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((StartupActivity) this.target).StartupActionContent((StartupViewModel.StartupAction) this.value, (Map) this.extra, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Two card data values fill value and callback, and the Function5 from extra is
                // passed last.
                DoubleDashboardCardGroupKt.DoubleDashboardCardGroup((Modifier.Companion) this.target, (DashboardCardData) this.value, (DashboardCardData) this.callback, (Function5) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SingleDashboardCardKt.SingleDashboardCard((Modifier) this.target, (DashboardCardData.Link) this.value, (Function5) this.extra, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TooltipKt.Tooltip((Modifier) this.target, (String) this.value, (String) this.extra, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Function5 comes from callback and the Function2 from extra, a different slot
                // use from the two-card group branch.
                SavedPlacesDashboardCardKt.SavedPlacesDashboardCard((Modifier.Companion) this.target, (DashboardCardData.SavedPlaces) this.value, (Function5) this.callback, (Function2) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // value is passed before target, so the string stored in value is the dialog's
                // first argument.
                AttentionDialogKt.AttentionDialog((String) this.value, (String) this.target, (Function0) this.callback, (Function0) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // callback holds the Point, and extra holds the Function1 handler.
                IndoorXYPickerPaneKt.IndoorXYPicker((Modifier) this.target, (MockLocationViewModel.XYPickerConfig) this.value, (Point) this.callback, (Function1) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The leading string comes from value, and target holds a Function1, so this
                // branch has no receiver object.
                PcapListPaneKt.PcapFilterBar((String) this.value, (Function1) this.target, (PcapListViewModel.PcapShowType) this.callback, (Function1) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The three Function1 handlers come from value, callback and extra, in that order.
                PcapListPaneKt.PcapListItem((Pcap) this.target, (Function1) this.value, (Function1) this.callback, (Function1) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stability = AldeVikActivity.stability;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((AldeVikActivity) this.target).showTextEntryDialog((String) this.value, (Function1) this.extra, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int stability = AldeVikActivity.stability;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((AldeVikActivity) this.target).LoginErrorDialog((AldeVikViewModel.LoginError) this.value, (Function0) this.callback, (Function0) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every variant not listed above, so an unexpected number casts target
                // to TooltipDialog.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((TooltipDialog) this.target).TooltipContent((String) this.value, (String) this.extra, (Function0) this.callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
