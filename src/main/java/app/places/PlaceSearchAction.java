/*
 * Runs one of five place-search actions chosen by an int kind. Each action looks up the fragment's
 * view model or map fragment when invoked rather than when built, so it acts on the fragment's
 * state at call time. Kind 0 hands a ParkingPoiSelector to BuildersKt.c. Kind 1 delegates back
 * handling. Kind 2 hides the parking marker on an initialized indoor map. Kind 3 opens a search
 * debug fragment. Any other value runs a saved-parking flow that either shows the saved spot for
 * the selected site or posts a trigger to add one.
 */
package app.places;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.model.db.place.Site;
import com.prinelio.core.model.local.parking.SavedParking;
import com.prinelio.core.platform.GZLog;
import com.prinelio.core.ui.base.LegacyNavTrigger;
import com.prinelio.core.ui.debug.search.SearchDebugFragment;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.main.MainActivity;
import com.prinelio.core.ui.places.map.MapBaseFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment;
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel;
import com.prinelio.core.ui.places.map.indoor.ParkingLevelTriggerLambda;
import com.prinelio.core.ui.places.search.PlaceSearchFragment;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.util.AnalyticsManager;
import com.prinelio.map.GZMMapViewNative;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

import app.placesearch2.ParkingPoiSelector;

public final class PlaceSearchAction implements Function0 {
    public final PlaceSearchFragment fragment;
    public final int kind;

    public PlaceSearchAction(PlaceSearchFragment placeSearchFragment, int i) {
        this.kind = i;
        this.fragment = placeSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PlaceSearchFragment placeSearchFragment = this.fragment;
        switch (this.kind) {
            case 0:
                PlaceSearchViewModel placeSearchViewModel = placeSearchFragment.getPlaceSearchViewModel();
                // getClass here only dereferences the view model, so a null one fails before its
                // scope is looked up.
                placeSearchViewModel.getClass();
                BuildersKt.c(ViewModelKt.getViewModelScope(placeSearchViewModel), null, null, new ParkingPoiSelector(placeSearchViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other kinds, this returns whatever handleBack returns instead of
                // Unit.
                return (placeSearchFragment.getPlaceSearchViewModel()).handleBack();
            case 2:
                MapBaseFragment mapBaseFragment = placeSearchFragment.getMapFragment();
                // Nothing happens unless the map fragment is indoor and its window fragment exists
                // with mapInitialized set. A missing native map view is also skipped without
                // error.
                IndoorMapFragment indoorMapFragment = mapBaseFragment instanceof IndoorMapFragment ? (IndoorMapFragment) mapBaseFragment : null;
                if (indoorMapFragment != null) {
                    IndoorMapWindowFragment indoorMapWindowFragment = indoorMapFragment.indoorFragmentHelper.getMapWindowFragment();
                    if (indoorMapWindowFragment != null && indoorMapWindowFragment.mapInitialized) {
                        GZLog.Logcat.instance.debug("MapView.hideParkingMarker", null);
                        GZMMapViewNative mapViewNative = indoorMapWindowFragment.getMapView();
                        if (mapViewNative != null) {
                            mapViewNative.hideParkingMarker();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                FragmentActivity t = placeSearchFragment.getActivity();
                // Any other host activity, or none at all, makes this a no-op.
                MainActivity mainActivity = t instanceof MainActivity ? (MainActivity) t : null;
                if (mainActivity != null) {
                    mainActivity.openFragment(new SearchDebugFragment());
                }
                return Unit.INSTANCE;
            // The default branch needs an indoor map fragment and a selected site; without either
            // it returns Unit with no effect.
            default:
                MapBaseFragment mapBaseFragment2 = placeSearchFragment.getMapFragment();
                IndoorMapFragment indoorMapFragment2 = mapBaseFragment2 instanceof IndoorMapFragment ? (IndoorMapFragment) mapBaseFragment2 : null;
                if (indoorMapFragment2 != null) {
                    IndoorMapViewModel indoorMapViewModel = indoorMapFragment2.indoorMapViewModel();
                    Site site = indoorMapViewModel.getSelectedSiteValue();
                    if (site != null) {
                        SavedParking storedParking = indoorMapViewModel.getSavedParkingValue();
                        SavedParking savedParking = null;
                        // A saved parking counts only when its site id equals the map site id of
                        // the selected site. Saved id 12 with map id 12 keeps it, while map id 15
                        // or a null map id turns it into null, and the add-parking path below runs
                        // instead.
                        if (storedParking != null) {
                            int parkingSiteId = storedParking.getSiteId();
                            Integer mapSiteId = indoorMapViewModel.getSiteMapSiteId(site);
                            boolean sameSite = true;
                            if (mapSiteId == null || parkingSiteId != mapSiteId.intValue()) {
                                sameSite = false;
                            }
                            if (!sameSite) {
                                storedParking = null;
                            }
                            savedParking = storedParking;
                        }
                        if (savedParking != null) {
                            // Only parking-type ordinals 1 and 2 act. Any other ordinal still
                            // returns here, so it neither shows the saved spot nor tracks or posts
                            // an add-parking trigger.
                            switch (site.getParkingType().ordinal()) {
                                case 1:
                                    BuildersKt.c(ViewModelKt.getViewModelScope(indoorMapViewModel), null, null, new ParkingLevelTriggerLambda(indoorMapViewModel, savedParking, site), 3);
                                    break;
                                case 2:
                                    // The current site is reselected and the location and pin are
                                    // cleared before the saved parking is marked as shown and the
                                    // camera is focused. By the time the SavedParking event is
                                    // written to showDetailState, those values are already in
                                    // place.
                                    Site site2 = indoorMapViewModel.getSelectedSiteValue();
                                    if (site2 != null) {
                                        indoorMapViewModel.selectSite(site2);
                                    }
                                    indoorMapViewModel.deselectLocation();
                                    indoorMapViewModel.getSelectedPinState().setValue(null);
                                    indoorMapViewModel.setSavedParkingShownValue(true);
                                    indoorMapViewModel.focusCameraOnUser(false);
                                    IndoorMapViewModel.ShowDetailEvent.SavedParking savedParking2 = IndoorMapViewModel.ShowDetailEvent.SavedParking.INSTANCE;
                                    MutableStateFlow mutableStateFlow2 = indoorMapViewModel.getShowDetailState();
                                    mutableStateFlow2.getClass();
                                    mutableStateFlow2.setValue(savedParking2);
                                    break;
                            }
                            return Unit.INSTANCE;
                        }
                        // This is reached only when there is no matching saved parking.
                        // AddParkingSpot is tracked before the type switch, so it is sent even for
                        // ordinals that post no trigger.
                        AnalyticsManager.Companion companion = AnalyticsManager.Companion;
                        AnalyticsManager.Companion.trackEvent("AddParkingSpot", MapsKt.emptyMap());
                        switch (site.getParkingType().ordinal()) {
                            case 1:
                                // Ordinal 1 posts a level-parking trigger with the site id boxed
                                // as Integer; ordinal 2 posts a spot-parking trigger with the
                                // plain int.
                                indoorMapViewModel.getLiveData().setValue(new LegacyNavTrigger.LevelParking(Integer.valueOf(site.getId())));
                                break;
                            case 2:
                                indoorMapViewModel.getLiveData().setValue(new LegacyNavTrigger.SpotParking(site.getId()));
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
