/*
 * Repeats one of thirty composable calls, chosen by kind, each built from at most two captured
 * values plus a Composer and changed flags. The constructor stores target, argument, changedFlags
 * and kind. invoke casts target and argument to the types that kind's callee expects and calls it
 * with the given Composer. The flags it passes are the stored ones with bit 0 set and run through
 * updateChangedFlags. For most kinds, target is the receiver (a fragment, dialog or activity) and
 * argument is its view model or callback; for the rest, both values are passed to a top-level
 * function. Instances share no state, and every case returns Unit.INSTANCE.
 */
package app.ui.routes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.prinelio.core.model.remote.api.care.CareProvider;
import com.prinelio.core.ui.about.AboutFragment;
import com.prinelio.core.ui.about.AboutViewModel;
import com.prinelio.core.ui.about.ClientSettingsFragment;
import com.prinelio.core.ui.about.ClientSettingsViewModel;
import com.prinelio.core.ui.appointment.AppointmentFragment;
import com.prinelio.core.ui.appointment.AppointmentViewModel;
import com.prinelio.core.ui.care.booking.PriviBexPaneKt;
import com.prinelio.core.ui.care.booking.PriviBexViewModel;
import com.prinelio.core.ui.care.reason.ReasonForVisitPaneKt;
import com.prinelio.core.ui.care.reason.ReasonForVisitViewModel;
import com.prinelio.core.ui.dashboard.cards.link.LinkDashboardCardsKt;
import com.prinelio.core.ui.indoor.pcap.ZalviNorDialog;
import com.prinelio.core.ui.indoor.pcap.ZalviNorViewModel;
import com.prinelio.core.ui.more.MoreMenuFragmentKt;
import com.prinelio.core.ui.nav.ParkingArrivalDialog;
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavDialog;
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel;
import com.prinelio.core.ui.nav.ParkingArrivalViewModel;
import com.prinelio.core.ui.navbar.NavBarFragment;
import com.prinelio.core.ui.navbar.NavBarViewModel;
import com.prinelio.core.ui.parking.spot.SpotParkingFragmentKt;
import com.prinelio.core.ui.parking.spot.SpotParkingViewModel;
import com.prinelio.core.ui.permission.PermissionDisclosureDialog;
import com.prinelio.core.ui.permission.PermissionDisclosureKt;
import com.prinelio.core.ui.permission.PermissionDisclosureViewModel;
import com.prinelio.core.ui.places.NoRouteDialog;
import com.prinelio.core.ui.places.search.PlaceSearchFragment;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.saved.places.SavedPlacesFragment;
import com.prinelio.core.ui.saved.places.SavedPlacesViewModel;
import com.prinelio.core.ui.saved.providers.SavedProvidersFragment;
import com.prinelio.core.ui.saved.providers.SavedProvidersViewModel;
import com.prinelio.core.ui.search.filter.sort.SortSheetFragment;
import com.prinelio.core.ui.search.filter.sort.SortSheetViewModel;
import com.prinelio.core.ui.startup.StartupActivity;
import com.prinelio.core.ui.startup.StartupViewModel;
import com.prinelio.core.ui.webview.WebViewFragment;
import com.prinelio.core.ui.webview.WebViewViewModel;
import com.prinelio.core.ui.welcome.WelcomeDialog;
import com.prinelio.core.ui.welcome.WelcomeViewModel;
import com.prinelio.core.ui.widget.FooterKt;
import com.prinelio.core.util.navigation.NavGraphKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Implements Function2 without type arguments; the first argument must be a Composer and the
 * second an Integer, whose value is only dereferenced and never used.
 */
public final class ComposableScreenBridge implements Function2 {
    public final int kind;
    /**
     * Receiver or first argument of the call; its runtime type must match the cast in the case
     * selected by kind, or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Flags captured from the caller; used in place of the incoming Integer on every invoke.
     */
    public final int changedFlags;
    /**
     * Second value for the call: a view model, a callback, a list, a Modifier, a String, a
     * CareProvider or a ComposableLambdaImpl, depending on kind.
     */
    public final Object argument;

    /**
     * changedFlags comes before kind and both are int, so swapping the two still compiles but
     * selects a different case.
     */
    public ComposableScreenBridge(Object target, Object argument, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Object argument = this.argument;
        Object target = this.target;
        int changedFlags = this.changedFlags;
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // A null Integer makes the getClass or intValue call in every case throw
        // NullPointerException; its value is not otherwise used.
        Integer changed = (Integer) changedObject;
        // kind is not range-checked: any value other than 0 to 28, negatives included, falls
        // through to default and draws the Footer.
        switch (kind) {
            // Kinds 0 to 2 all target a ZalviNorDialog: zalviNorScreen with its view model,
            // menuRow with a ComposableLambdaImpl, and menuText with a String.
            case 0: {
                changed.getClass();
                // With a stored changedFlags of 0, the OR yields 1, so bit 0 is set before
                // updateChangedFlags whatever the caller stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ZalviNorDialog) target).zalviNorScreen((ZalviNorViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ZalviNorDialog) target).menuRow((ComposableLambdaImpl) argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ZalviNorDialog) target).menuText((String) argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Here target is the List itself rather than a receiver, and argument is the Function2
            // passed beside it to MoreMenuContent.
            case 3: {
                changed.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MoreMenuFragmentKt.MoreMenuContent((List) target, (Function2) argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Kinds 4 and 5 call the content composables of the two parking-arrival dialogs, each
            // with its own view model.
            case 4: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ParkingArrivalDialog) target).ParkingArrivalContent((ParkingArrivalViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ParkingArrivalExternalNavDialog) target).ExternalNavContent((ParkingArrivalExternalNavViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            // Kinds 6 and 12 both call a fragment's Content, but with different argument orders;
            // see case 12.
            case 6: {
                changed.getClass();
                KProperty[] delegatedProperties = NavBarFragment.delegatedProperties;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((NavBarFragment) target).Content((NavBarViewModel) argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // target must be the NavHostController and argument a Function1; both are
                // forwarded unchanged to NavGraph.
                NavGraphKt.NavGraph((NavHostController) target, (Function1) argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // A top-level route call: the view model is in target and the Function0 in
                // argument, the reverse of the receiver cases.
                SpotParkingFragmentKt.SpotParkingRoute((SpotParkingViewModel) target, (Function0) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((PermissionDisclosureDialog) target).DisclosureContent((PermissionDisclosureViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            // Case 10 and the default case cast target to Modifier.Companion, so only the
            // companion object itself passes; a built modifier chain would throw
            // ClassCastException.
            case 10: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PermissionDisclosureKt.PermissionDisclosureList((Modifier.Companion) target, (List) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            // NoRouteDialog receives only a Function0 callback from argument.
            case 11: {
                changed.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((NoRouteDialog) target).NoRouteAlert((Function0) argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.getClass();
                KProperty[] delegatedProperties = PlaceSearchFragment.delegatedProperties;
                // This Content takes the flags first, then the composer, then the view model,
                // unlike case 6, which passes the view model first.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((PlaceSearchFragment) target).Content(flags, composer, (PlaceSearchViewModel) argument);
                return Unit.INSTANCE;
            }
            case 13: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                List list = (List) argument;
                // target is cast to Modifier here, so any Modifier works, unlike the
                // Modifier.Companion casts in case 10 and default.
                ProviderDetailPaneKt.LanguagesSection((Modifier) target, list, composer, flags, 0);
                return Unit.INSTANCE;
            }
            // Kinds 14 and 15 pass the AboutFragment and ClientSettingsFragment screens their view
            // models.
            case 14: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((AboutFragment) target).FragmentContentView((AboutViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ClientSettingsFragment) target).ClientSettingsScreen((ClientSettingsViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            // Same receiver class as kind 15, but argument must be a Function0 for ActionButton
            // rather than a view model.
            case 16: {
                changed.intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ClientSettingsFragment) target).ActionButton((Function0) argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((SavedPlacesFragment) target).SavedPlacesScreen((SavedPlacesViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 18: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((AppointmentFragment) target).AppointmentScreenContent((AppointmentViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((SavedProvidersFragment) target).ProvidersScreen((SavedProvidersViewModel) argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Kinds 20 to 22 all go to PriviBexPaneKt: the route takes its view model and
            // callback, the header takes PlaceData before the Modifier, and the provider section
            // takes the Modifier before the CareProvider.
            case 20: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PriviBexPaneKt.PriviBexRoute((PriviBexViewModel) target, (Function0) argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PriviBexPaneKt.PriviBexPaneHeader((PriviBexViewModel.PlaceData) target, (Modifier) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 22: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PriviBexPaneKt.PriviBexPaneProvider((Modifier) target, (CareProvider) argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // ReasonForVisitRoute takes a Function1 in argument, where the PriviBex route in
                // case 20 takes a Function0.
                ReasonForVisitPaneKt.ReasonForVisitRoute((ReasonForVisitViewModel) target, (Function1) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 24: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((SortSheetFragment) target).SortSheetScreen((SortSheetViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            // target here is a StartupActivity, so the receiver can be an activity as well as a
            // fragment or dialog.
            case 25: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((StartupActivity) target).StartupScreen((StartupViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 26: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((WebViewFragment) target).WebViewContent((WebViewViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 27: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // CardGroupRow receives any Modifier in target and a ComposableLambdaImpl in
                // argument.
                LinkDashboardCardsKt.CardGroupRow((Modifier) target, (ComposableLambdaImpl) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 28: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((WelcomeDialog) target).renderWelcome((WelcomeViewModel) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and any other unmatched value, such as -1; draws the Footer with
            // Modifier.Companion and a Function0 callback.
            default: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FooterKt.Footer((Modifier.Companion) target, (Function0) argument, composer, flags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
