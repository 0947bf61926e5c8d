/*
 * A composable two-argument function that holds one target object and a stored flag value. When
 * invoked with a Composer, it uses routeIndex to pick one of 24 branches: indices 0 to 22, plus a
 * fallback. Each branch casts the target to the type its call expects and renders that target, so
 * whoever builds the object must pair each index with a matching target. The second argument is
 * only type-checked; the stored changedBits, not that argument, feeds every call. Every branch
 * returns Unit.
 */
package app.ui.routes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.prinelio.core.model.local.nav.NavHostRoute;
import com.prinelio.core.model.local.place.LocationDetail;
import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.ui.about.AboutFragment;
import com.prinelio.core.ui.appointment.AppointmentFragment;
import com.prinelio.core.ui.care.CareFragment;
import com.prinelio.core.ui.dashboard.DashboardFragmentKt;
import com.prinelio.core.ui.dashboard.DashboardViewModel;
import com.prinelio.core.ui.debug.DebugFragment;
import com.prinelio.core.ui.debug.DebugFragmentKt;
import com.prinelio.core.ui.debug.DebugSettingsPaneKt;
import com.prinelio.core.ui.debug.design.DesignCatalogLandingPaneKt;
import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsPaneKt;
import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsViewModel;
import com.prinelio.core.ui.debug.location.IndoorXYPickerPaneKt;
import com.prinelio.core.ui.debug.location.MockLocationViewModel;
import com.prinelio.core.ui.debug.notification.NotificationTestPaneKt;
import com.prinelio.core.ui.debug.notification.NotificationTestViewModel;
import com.prinelio.core.ui.debug.pcap.PcapListPaneKt;
import com.prinelio.core.ui.debug.pcap.PcapListViewModel;
import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.error.ErrorActivity;
import com.prinelio.core.ui.indoor.pcap.ZalviNorDialog;
import com.prinelio.core.ui.media.MediaFragmentKt;
import com.prinelio.core.ui.media.MediaViewModel;
import com.prinelio.core.ui.more.MoreMenuFragmentKt;
import com.prinelio.core.ui.more.MoreMenuViewModel;
import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.places.NoRouteDialog;
import com.prinelio.core.ui.places.PlaceComposablesKt;
import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;
import com.prinelio.core.ui.places.search.RoutePreviewPagerKt;
import com.prinelio.core.ui.search.filter.site.SiteFilterFragmentKt;
import com.prinelio.core.ui.search.filter.site.SiteFilterViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class RouteContentLambda implements Function2 {

    /**
     * Indices 0 to 22 each have their own call. Every other value, negative ones included, reaches
     * the ErrorActivity branch.
     */
    public final int routeIndex;
    /**
     * This is the receiver or argument of the chosen call, and its runtime type must match that
     * branch's cast. For example, index 7 needs a List and index 11 a DashboardViewModel;
     * otherwise invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * This is passed to the called composable after bit 0 is set and updateChangedFlags is
     * applied.
     */
    public final int changedBits;

    /**
     * The parameter order (target, changedBits, routeIndex) differs from the field order, so
     * callers pass the index last.
     */
    public RouteContentLambda(Object target, int changedBits, int routeIndex) {
        this.routeIndex = routeIndex;
        this.target = target;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object t = target;
        int cb = changedBits;
        int rt = routeIndex;
        Composer composer;
        Integer num;
        // A first argument that is not a Composer fails this cast before any branch runs.
        composer = (Composer) obj;
        switch (rt) {
            // Cases 0, 3, 4, 8, 9, 10, 13 and 22, plus the default, call a method on the target
            // itself. All other cases pass the target to a static function.
            case 0: {
                // The number is discarded, but the cast and unboxing make a null or non-Integer
                // second argument throw.
                num = (Integer) obj2;
                num.intValue();
                // Every branch repeats this step. Setting bit 0 turns a stored 0 into 1 and a
                // stored 6 into 7 before updateChangedFlags runs.
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ((ZalviNorDialog) t).menuDivider(composer, changed);
                return Unit.INSTANCE;
            }
            // Cases 1, 2, 11, 12, 14, 18, 20 and 21 check the second argument with getClass()
            // rather than unboxing it. All of them except 14 pass a view model followed by a
            // trailing 0.
            case 1: {
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                MediaFragmentKt.MediaPager((MediaViewModel) t, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                MoreMenuFragmentKt.MoreMenuScreen((MoreMenuViewModel) t, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                num = (Integer) obj2;
                num.intValue();
                KProperty[] paneKs = null;
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ((IndoorNavFragment) t).ScreenContent(composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ((NoRouteDialog) t).NoRouteContent(composer, changed);
                return Unit.INSTANCE;
            }
            // Cases 5 to 7 pass data rather than a screen owner: address info, place data, or a
            // list for the preview pager.
            case 5: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                PlaceComposablesKt.showAddressLines((PlaceLocationInfo) t, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                LocationDetailPanelKt.PlaceDetailLifecycleEffect((LocationDetail.PlaceData) t, composer, changed);
                return Unit.INSTANCE;
            }
            // The target is cast to a raw List, so its element types are not checked here.
            case 7: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                RoutePreviewPagerKt.RoutePreviewPagerPreview((List) t, composer, changed);
                return Unit.INSTANCE;
            }
            // Cases 8 and 9 pass null as the first argument with a trailing 1. Under Compose's
            // defaults-mask convention, a mask of 1 marks the first parameter as defaulted, so the
            // callee uses its own default instead of the null.
            case 8: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ((AboutFragment) t).FragmentContentView(null, composer, changed, 1);
                return Unit.INSTANCE;
            }
            case 9: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ((AppointmentFragment) t).AppointmentScreenContent(null, composer, changed, 1);
                return Unit.INSTANCE;
            }
            case 10: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ((CareFragment) t).CareScreen(composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                DashboardFragmentKt.DashboardScreen((DashboardViewModel) t, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                SiteFilterFragmentKt.SiteFilterScreen((SiteFilterViewModel) t, composer, changed, 0);
                return Unit.INSTANCE;
            }
            // DebugFragment.Content takes the flags before the composer, the reverse of every
            // other call in this switch.
            case 13: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ((DebugFragment) t).Content(changed, composer);
                return Unit.INSTANCE;
            }
            // Cases 14 and 21 both call a function named PcapListScreen, but in different classes.
            // Here the target is a PcapList route and no trailing argument follows; case 21 passes
            // a PcapListViewModel and a trailing 0.
            case 14: {
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                DebugFragmentKt.PcapListScreen((NavHostRoute.Debug.PcapSettings.PcapList) t, composer, changed);
                return Unit.INSTANCE;
            }
            // Cases 15 to 17 take callbacks: a Function0 for 15, and a Function1 for 16 and 17.
            case 15: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                DebugSettingsPaneKt.DebugTextInputDialog((Function0) t, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                DebugSettingsPaneKt.DebugConfirmDialog((Function1) t, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                DesignCatalogLandingPaneKt.DesignCatalogLandingPane((Function1) t, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                InAppUpdateSettingsPaneKt.InAppUpdateSettingsScreen((InAppUpdateSettingsViewModel) t, composer, changed, 0);
                return Unit.INSTANCE;
            }
            // IndoorXYPickerPane takes its view model with no trailing defaults argument, unlike
            // the other view-model screens.
            case 19: {
                num = (Integer) obj2;
                num.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                IndoorXYPickerPaneKt.IndoorXYPickerPane((MockLocationViewModel) t, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                NotificationTestPaneKt.NotificationTestScreen((NotificationTestViewModel) t, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 21: {
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                PcapListPaneKt.PcapListScreen((PcapListViewModel) t, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 22: {
                num = (Integer) obj2;
                num.intValue();
                int stable = AldeVikActivity.$stable;
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ((AldeVikActivity) t).drawLogo(composer, changed);
                return Unit.INSTANCE;
            }
            // This branch is reached for any routeIndex outside 0 to 22, such as 23 or -1, and
            // needs an ErrorActivity target.
            default: {
                num = (Integer) obj2;
                num.intValue();
                int stable = ErrorActivity.$stable;
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ((ErrorActivity) t).ErrorScreen(composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
