/*
 * Replays one of 29 composable calls when invoked with a Composer and an int. classId picks the
 * target, the fields first, second and third hold the arguments stored at construction, and
 * changed holds the caller's change flags. invoke casts the three slots to the types the chosen
 * target expects, derives fresh flags from changed, calls the target with the supplied Composer
 * and returns Unit. Slots are read in a different order from case to case. The slot a value is
 * stored in must therefore match what its case casts, or invoke throws ClassCastException before
 * the target runs.
 */
package app.lambda;

import app.showcase.buttons.DetailButtonColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.LatLng;
import com.prinelio.core.model.db.brand.Media;
import com.prinelio.core.model.db.dashboard.LinkListCardAction;
import com.prinelio.core.model.db.environment.Environment;
import com.prinelio.core.model.local.dashboard.DashboardCardData;
import com.prinelio.core.model.local.map.Point;
import com.prinelio.core.model.local.physician.PhysicianSearchResult;
import com.prinelio.core.model.local.push.PushTokenState;
import com.prinelio.core.ui.about.AboutFragment;
import com.prinelio.core.ui.care.map.MelreTraPaneKt;
import com.prinelio.core.ui.care.map.MelreTraViewModel;
import com.prinelio.core.ui.dashboard.cards.care.MelreTraDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.care.MapAndImageDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.EHRDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListTwoLinksDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListUnlimitedDashboardCardKt;
import com.prinelio.core.ui.dashboard.cards.saved.SavedProvidersDashboardCardKt;
import com.prinelio.core.ui.debug.data.ChangeDataHomePaneKt;
import com.prinelio.core.ui.debug.data.ChangeDataViewModel;
import com.prinelio.core.ui.debug.location.IndoorXYPickerPaneKt;
import com.prinelio.core.ui.media.MediaFragmentKt;
import com.prinelio.core.ui.navbar.NavBarFragmentKt;
import com.prinelio.core.ui.parking.spot.ParkingUnavailableDialog;
import com.prinelio.core.ui.parking.spot.SpotParkingFragmentKt;
import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.providers.search.ProviderSearchPaneKt;
import com.prinelio.core.ui.widget.PinchToZoomKt;
import com.prinelio.core.ui.widget.button.ButtonBarKt;
import com.prinelio.core.ui.widget.button.DetailButton;
import com.prinelio.core.ui.widget.debug.DebugComposablesKt;
import com.prinelio.core.ui.widget.map.CoordinateChooserKt;

import app.parking.ChangeSelectionState;
import app.parking.SelectedParkingState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import androidx.compose.foundation.pager.PagerState;

public final class ComposeBridge implements Function2 {
    /**
     * Selects the branch of invoke. Ids 0 to 27 each have their own target, and any other value,
     * negative ones included, falls to the CoordinateChooser branch.
     */
    public final int classId;
    /**
     * Hold the target's arguments as untyped values. Which slot carries the Modifier, the receiver
     * or the data differs by classId, so each case's casts define what the constructor call must
     * store.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Never passed on as stored: every branch sends updateChangedFlags(changed | 1) to its target,
     * so the lowest bit is always set.
     */
    public final int changed;

    /**
     * Stores arguments positionally, so whatever the caller passes as first, second and third
     * lands in the field of the same name.
     */
    public ComposeBridge(Object first, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Parameter order differs from field order here. The String given second is stored in third,
     * and the object given third is stored in second. This matches cases such as 0, 1, 3, 4 and
     * 14, which cast third to String.
     */
    public ComposeBridge(Object first, String third, Object second, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Builds only the key/value row of case 23, with classId fixed. For example, key "a" and value
     * "b" put "a" in third and "b" in first, and case 23 reads them back as KeyValueRow("a", "b",
     * modifier, ...).
     */
    public ComposeBridge(String key, String value, Modifier.Companion modifier, int changed) {
        this.classId = 23;
        this.third = key;
        this.first = value;
        this.second = modifier;
        this.changed = changed;
    }

    /**
     * Every branch follows the same steps: cast the Composer, cast the slots, derive flags from
     * changed, call exactly one target, then return Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Reads each field once into a local, and the branches cast from these locals.
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                String text = (String) third;
                // OR-ing with 1 keeps the stored flags but sets bit 0. With changed = 6, this
                // hands 7 to updateChangedFlags, and the normalised result goes to the target as
                // its flags argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Media media = (Media) second;
                // The arguments go in plain slot order: Modifier from first, Media from second,
                // then the text from third.
                MediaFragmentKt.MediaThumbnail((Modifier) first, media, text, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                String text = (String) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List items = (List) second;
                // A PagerState sits in first, where most other cases keep a Modifier. The item
                // list and the text follow from second and third.
                MediaFragmentKt.MediaPagerScaffold((PagerState) first, items, text, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function1 listener = (Function1) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List items = (List) second;
                // The cast is to Modifier.Companion itself, not to any Modifier, so a chained
                // modifier stored in first throws ClassCastException. The same holds wherever
                // first is cast to the companion.
                NavBarFragmentKt.NavBar((Modifier.Companion) first, items, listener, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function0 callback = (Function0) second;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((ParkingUnavailableDialog) first).DialogContent((String) third, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function0 callback = (Function0) second;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String title = (String) third;
                // The title from third is passed before the callback from second, which reverses
                // slot order for these two arguments.
                SpotParkingFragmentKt.ParkingSpotTitleRow((Modifier) first, title, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function1 listener = (Function1) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectedParkingState selectedParkingState = (SelectedParkingState) second;
                // This target takes one more int after the flags, and 0 is passed for it. Cases 6,
                // 7, 9, 10, 18, 23 and 24 do the same.
                SpotParkingFragmentKt.SpotCardSurface((Modifier.Companion) first, selectedParkingState, listener, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function1 listener = (Function1) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChangeSelectionState changeSelectionState = (ChangeSelectionState) second;
                // Same shape as case 5, except that second must be a ChangeSelectionState and the
                // call goes to SpotParkingSheet.
                SpotParkingFragmentKt.SpotParkingSheet((Modifier.Companion) first, changeSelectionState, listener, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function1 listener = (Function1) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List locations = (List) second;
                // Unlike cases 5 and 6, first is cast to plain Modifier, so a chained modifier is
                // accepted here.
                ProviderDetailPaneKt.PracticeLocationListColumn((Modifier) first, locations, listener, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function0 callback = (Function0) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PhysicianSearchResult physicianSearchResult = (PhysicianSearchResult) second;
                // Takes a Function0 callback from third, whereas cases 5 to 7 take a Function1
                // listener from the same slot.
                ProviderSearchPaneKt.ProviderResultCard((Modifier.Companion) first, physicianSearchResult, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function0 callback = (Function0) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier.Companion modifier = (Modifier.Companion) second;
                ((AboutFragment) first).DocumentsRow(modifier, callback, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function0 callback = (Function0) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 listener = (Function1) second;
                // The view model in first is the leading argument. The Function1 from second comes
                // before the Function0 from third.
                MelreTraPaneKt.MelreTraRoute((MelreTraViewModel) first, listener, callback, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function5 onAction = (Function5) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LatLng latLng = (LatLng) second;
                DashboardCardData.MelreTra melreTra = (DashboardCardData.MelreTra) first;
                // Cases 11 and 12 keep the card data in first and a LatLng in second. The
                // Function5 in third is the last argument before the Composer.
                MelreTraDashboardCardKt.MelreTraDashboardCard(melreTra, latLng, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function5 onAction = (Function5) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LatLng latLng = (LatLng) second;
                DashboardCardData.MapAndImage mapAndImage = (DashboardCardData.MapAndImage) first;
                // Identical to case 11 apart from the card type cast from first and the target it
                // is handed to.
                MapAndImageDashboardCardKt.MapAndImageDashboardCard(mapAndImage, latLng, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function5 onAction = (Function5) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DashboardCardData.EHR ehr = (DashboardCardData.EHR) second;
                // Unlike cases 11 and 12, the card data sits in second, and first holds a
                // Modifier.Companion.
                EHRDashboardCardKt.EHRDashboardCard((Modifier.Companion) first, ehr, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                String title = (String) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List links = (List) second;
                // The title from third is passed before the link list from second.
                EHRDashboardCardKt.EHRCardMenu((Modifier) first, title, links, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function0 callback = (Function0) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LinkListCardAction linkListCardAction = (LinkListCardAction) second;
                // A LinkListCardAction in second is paired with a Function0 in third, so this
                // branch takes a callback instead of a Function5.
                LinkListTwoLinksDashboardCardKt.LinkListActionItem((Modifier.Companion) first, linkListCardAction, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function5 onAction = (Function5) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DashboardCardData.LinkListUnlimited linkListUnlimited = (DashboardCardData.LinkListUnlimited) second;
                // Same slot layout as case 13, with a LinkListUnlimited card in second.
                LinkListUnlimitedDashboardCardKt.UnlimitedLinkListCard((Modifier.Companion) first, linkListUnlimited, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PagerState imageSource = (PagerState) second;
                // third must be a ComposableLambdaImpl, the concrete lambda type, so a lambda of
                // another class stored there fails the cast. It is passed to ZoomablePager as its
                // content.
                PinchToZoomKt.ZoomablePager((Modifier) first, imageSource, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function5 onAction = (Function5) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DashboardCardData.SavedProviders savedProviders = (DashboardCardData.SavedProviders) second;
                // Same layout as case 13, except for the extra trailing 0 described at case 5.
                SavedProvidersDashboardCardKt.SavedProvidersDashboardCard((Modifier.Companion) first, savedProviders, onAction, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                DetailButtonColors detailButtonColors = (DetailButtonColors) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DetailButton.Share share = (DetailButton.Share) second;
                // Cases 19 to 22 share one shape: Modifier in first, a DetailButton subtype in
                // second, and DetailButtonColors in third. Only the subtype cast and the target
                // differ, so a value that is not the subtype cast for that id fails.
                ButtonBarKt.ShareButton((Modifier) first, share, detailButtonColors, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                DetailButtonColors detailButtonColors = (DetailButtonColors) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DetailButton.Custom custom = (DetailButton.Custom) second;
                ButtonBarKt.CustomButton((Modifier) first, custom, detailButtonColors, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                DetailButtonColors detailButtonColors = (DetailButtonColors) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DetailButton.Action action = (DetailButton.Action) second;
                ButtonBarKt.ActionButton((Modifier) first, action, detailButtonColors, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                DetailButtonColors detailButtonColors = (DetailButtonColors) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DetailButton.Save save = (DetailButton.Save) second;
                ButtonBarKt.SaveButton((Modifier) first, save, detailButtonColors, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Modifier.Companion modifier = (Modifier.Companion) second;
                String value = (String) first;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DebugComposablesKt.KeyValueRow((String) third, value, modifier, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function0 callback = (Function0) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PushTokenState pushTokenState = (PushTokenState) second;
                // Modifier.Companion in first, PushTokenState in second, and the callback in
                // third, followed by the extra trailing 0.
                DebugComposablesKt.PushTokenCard((Modifier.Companion) first, pushTokenState, callback, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function0 secondCallback = (Function0) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 firstCallback = (Function0) second;
                // The two Function0 callbacks are passed in slot order, second then third.
                // Swapping them at construction swaps which position each one reaches in
                // ChangeDataHome.
                ChangeDataHomePaneKt.ChangeDataHome((ChangeDataViewModel) first, firstCallback, secondCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function1 listener = (Function1) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Environment environment = (Environment) second;
                // Here first holds a List rather than a Modifier, and second holds a single
                // Environment.
                ChangeDataHomePaneKt.EnvironmentDropdown((List) first, environment, listener, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function0 callback = (Function0) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Point point = (Point) second;
                // A Point in second and a Function0 in third, with first cast to
                // Modifier.Companion again.
                IndoorXYPickerPaneKt.IndoorXYPickerSurface((Modifier.Companion) first, point, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached for every classId not matched above, so ids such as 28, 100 or -1 all call
            // CoordinateChooser. Such an id fails only if the slots do not cast to the types
            // below.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Function1 listener = (Function1) third;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 callback = (Function0) second;
                // The LatLng in first leads, then the Function0 from second and the Function1 from
                // third. That puts the callback ahead of the listener, the opposite of case 10,
                // where the Function1 from second comes first.
                CoordinateChooserKt.CoordinateChooser((LatLng) first, callback, listener, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
