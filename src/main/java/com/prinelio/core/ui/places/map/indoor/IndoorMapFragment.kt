/*
 * Runs the indoor map screen as a Hilt fragment that links the map window owned by
 * IndoorFragmentHelper to IndoorMapViewModel and PlaceSearchViewModel. In onViewCreated it
 * collects view-model flows for the life of the view and passes each event to the map window,
 * mostly through collector objects. Map window callbacks (ready, cleared, floor changed, clicks,
 * moves, location) go back into the view model. The view model then sets camera focus, map state
 * and marker events, which the same collectors render. The view model's selectedLocation,
 * savedParkingShown, mapTapBlocked and centerOnUser drive most branches, and the fragment keeps
 * the last site, building and floor shown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.map.indoor

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dispatch.TaggedActionThunk
import app.map2.MapPaddingCollector
import app.map2.MapVisibilityCollector
import app.ui.indoor.DroppedPinCollector
import app.ui.indoor.HiltIndoorMapFragment
import com.prinelio.core.ui.places.map.indoor.LevelParkingDialogCollector
import app.ui.indoor.MapLoadedCollector
import app.ui.indoor.MapStateCollector
import app.ui.indoor.ParkingMarkerCollector
import app.ui.indoor.PlaceCollector
import app.ui.indoor.PlaceSearchCollector
import app.ui.indoor.RoutePreviewCollector
import app.ui.indoor.SearchDismissCollector
import app.ui.indoor.SelectedPlaceCollector
import app.ui.indoor.ToggleCollector
import com.prinelio.core.R
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Floor
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.IndoorMapClick
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.core.ui.indoor.IndoorFragmentContract
import com.prinelio.core.ui.indoor.IndoorFragmentHelper
import com.prinelio.core.ui.indoor.NewFeature
import com.prinelio.core.ui.indoor.TooltipDialog
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.util.extensions.collectInViewLifecycle
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.GZMMapMode
import com.prinelio.map.GZMPlaceMapId
import com.prinelio.map.GZMPoint
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The default helper runs in GZMMapMode.Normal. Its mapWindowFragment may be null, so every map
 * window call here is null-safe and does nothing while the window is absent.
 */
@AndroidEntryPoint
class IndoorMapFragment internal constructor(
    @JvmField internal val indoorFragmentHelper: IndoorFragmentHelper = IndoorFragmentHelper(GZMMapMode.Normal),
) : HiltIndoorMapFragment(),
    IndoorFragmentContract,
    IndoorMapWindowFragment.IndoorMapListener {

    /**
     * Passing null to setPois removes the POIs shown on the map while the floor selector is open.
     */
    override fun showFloorSelector() {
        indoorFragmentHelper.mapWindowFragment?.setPois(null)
    }

    /**
     * The loaded flag is turned back on only when a location is selected or saved parking is
     * shown. The clearing runs in viewModelScope, so it finishes even if the view is destroyed
     * first.
     */
    override fun hideFloorSelector() {
        val viewModel = indoorViewModel
        if (viewModel.selectedLocation != null || viewModel.savedParkingShown) {
            viewModel.mapLoadedState.value = true
        }
        viewModel.viewModelScope.launch {
            viewModel.clearConfigAfterMapReady()
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives view recreation and
     * carries the selection state between views.
     */
    internal val indoorViewModel: IndoorMapViewModel by viewModels()

    private val screenNameText = "IndoorMap"
    private val statusBarColorValue: Int = Color.WHITE

    /**
     * site, building and floor are set only by applyVisibleMap. The building and floor ids are
     * written to the saved state, and site feeds the analytics parameters.
     */
    internal var site: Site? = null
    private var building: Building? = null
    private var floor: Floor? = null
    /**
     * wasShown and resumed must both be true before showDroppedPinTooltip shows anything.
     */
    internal var wasShown = false
    private var resumed = false
    private var tooltipDialog: TooltipDialog? = null

    /**
     * Only values that exist are written. A null place id, building or floor leaves its key out of
     * the bundle, and currentPlaceId is narrowed with toInt.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        indoorFragmentHelper.currentPlaceId?.let {
            outState.putInt("currentPlaceId", it.toInt())
        }

        building?.let { outState.putInt("buildingId", it.id) }
        floor?.let { outState.putInt("floorId", it.id) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The next view centers on the user only when no location is selected and a user location
        // was known. With a selection, the selection wins.
        indoorViewModel.centerOnUser = indoorViewModel.selectedLocation == null && indoorViewModel.hasUserLocation
    }

    override fun onDestroyView() {
        // Capture is stopped before super.onDestroyView, while the view is still attached.
        indoorViewModel.stopPcapsCapture()
        super.onDestroyView()
    }

    private fun handleCloseTab() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    @JvmName("renderVisibleMap")
    internal suspend fun applyVisibleMap(visibleMap: IndoorMapViewModel.VisibleMap) {
        visibleMap.site.mapSiteId?.let { siteId ->
            indoorFragmentHelper.mapWindowFragment?.selectSite(siteId)
        }
        placeSearchViewModel.updateIndoorMap(visibleMap.site, visibleMap.building, visibleMap.floor)
        this.site = visibleMap.site
        this.building = visibleMap.building
        this.floor = visibleMap.floor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view lifecycle scope, so observation ends when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            indoorViewModel.observe(this@IndoorMapFragment)
        }

        indoorViewModel.pinKey = view.context.getString(R.string.map_marker)

        // When binding is null, the STARTED-state action is not scheduled at all.
        binding?.let { binding ->
            runWhenAtState(Lifecycle.State.STARTED, TaggedActionThunk(this, binding, savedInstanceState, 9))
        }
        // Re-sends the stored query so a new view gets search results for the existing term.
        placeSearchViewModel.setSearchTerm(placeSearchViewModel.searchQuery)

        // Each collectInViewLifecycle call ties one flow to the view lifecycle, and the collector
        // classes receive this fragment to act on.
        collectInViewLifecycle(placeSearchViewModel.mapPadding, MapPaddingCollector(this))
        collectInViewLifecycle(placeSearchViewModel.mapVisibility, MapVisibilityCollector(this))
        collectInViewLifecycle(indoorViewModel.calloutVisible, ToggleCollector(this))
        collectInViewLifecycle(placeSearchViewModel.searchSiteId, PlaceSearchCollector(this))
        collectInViewLifecycle(indoorViewModel.visibleMap, VisibleMapCollector(this))
        collectInViewLifecycle(indoorViewModel.place, PlaceCollector(this))
        collectInViewLifecycle(indoorViewModel.cameraFocus, MapStateCollector(this))
        // The map to show and the marker to select reach the map window.
        collectInViewLifecycle(indoorViewModel.mapState) { e ->
            val w = indoorFragmentHelper.mapWindowFragment
            // ShowMap is always forwarded. ShowMapAtPoi and ShowMapAtXY are dropped unless the
            // window exists, is initialized and has a site id. ShowMapAtXY copies the current
            // camera position and replaces only the floor and the center.
            when (e) {
                is IndoorBaseViewModel.MapStateEvent.ShowMap -> w?.showMap(e.mapBuildingId, e.mapFloorId, e.centerMap)
                is IndoorBaseViewModel.MapStateEvent.ShowMapAtPoi -> w?.takeIf { it.mapInitialized }?.siteId?.let { s -> w.getMapView()?.showMapAtPoi(GZMPlaceMapId(s, e.mapBuildingId, e.mapFloorId, e.mapKey), e.animate) }
                is IndoorBaseViewModel.MapStateEvent.ShowMapAtXY -> w?.takeIf { it.mapInitialized }?.siteId?.let { s -> w.getMapView()?.let { v -> v.moveCamera(v.cameraPosition.copy(floorMapId = GZMFloorMapId(s, e.mapBuildingId, e.mapFloorId), center = GZMPoint(e.point.x, e.point.y)), e.animate) } }
            }
        }
        // Null marker events are ignored.
        collectInViewLifecycle(indoorViewModel.selectMarker) { it?.let(indoorFragmentHelper::selectMarker) }
        collectInViewLifecycle(indoorViewModel.parkingMarker, ParkingMarkerCollector(this))
        collectInViewLifecycle(indoorViewModel.levelParkingDialog, LevelParkingDialogCollector(this))
        collectInViewLifecycle(placeSearchViewModel.routePreviewState, RoutePreviewCollector(this))
        collectInViewLifecycle(indoorViewModel.droppedPin, DroppedPinCollector(this))
        collectInViewLifecycle(indoorViewModel.showDetail, ShowDetailEventCollector(this))
        collectInViewLifecycle(indoorViewModel.searchDismiss, SearchDismissCollector(this))
        collectInViewLifecycle(indoorViewModel.mapLoaded, MapLoadedCollector(this))
        collectInViewLifecycle(indoorViewModel.overlay, OverlayCollector(this))
        collectInViewLifecycle(placeSearchViewModel.selectedPlace, SelectedPlaceCollector(this))
    }

    override fun onMapReady() {
        indoorViewModel.mapLoadedState.value = true
    }

    /**
     * Chooses what the map shows after it is cleared. Example: nothing is selected, no parking is
     * shown, taps are not blocked, and the user is on the mapped site. Then centerOnUser is true,
     * focus becomes User, and with a valid IPS fix the map opens at the user's x and y.
     */
    override fun onMapCleared() {
        val viewModel = indoorViewModel
        viewModel.centerOnUser = if (
            viewModel.selectedLocation == null &&
            !viewModel.savedParkingShown &&
            !viewModel.mapTapBlocked
        ) {
            // A pcap that is playing for the same site counts as being on the site, even when the
            // location repository says otherwise.
            val site = viewModel.selectedSite
            site != null && (
                viewModel.locationRepository.isOnMappedSite(site) ||
                    viewModel.pcapsRepository2.getPlayingPcap()?.site == site.mapSiteId
                )
        } else {
            false
        }

        // While map taps are blocked, only the parking marker is refreshed, and camera focus and
        // map state keep their values.
        if (viewModel.mapTapBlocked) {
            viewModel.updateParkingMarker()
            return
        }

        viewModel.mutableCameraFocus.value = when {
            viewModel.centerOnUser -> IndoorBaseViewModel.CameraFocus.User
            else -> IndoorBaseViewModel.CameraFocus.None
        }

        // Saved parking comes before a selected location. If no saved parking is returned, control
        // falls through to the checks below.
        if (viewModel.savedParkingShown) {
            viewModel.parkingRepository.getSavedParking()?.let { parking ->
                viewModel.mutableMapState.value = IndoorBaseViewModel.MapStateEvent.ShowMapAtXY(
                    parking.buildingId,
                    parking.floorId,
                    parking.point,
                )
                viewModel.mutableSelectMarker.value = IndoorBaseViewModel.SelectMarkerEvent.Parking
                viewModel.updateParkingMarker()
                return
            }
        }

        viewModel.selectedLocation?.let { selectedLocation ->
            val site = viewModel.selectedSite
            // A selected location from another site is dropped, and the code falls through to the
            // user-location branch.
            if (site?.mapSiteId != selectedLocation.mapSiteId) {
                viewModel.selectedLocation = null
            } else {
                viewModel.mutableMapState.value = IndoorBaseViewModel.MapStateEvent.ShowMap(
                    selectedLocation.mapBuildingId,
                    selectedLocation.mapFloorId
                )
                viewModel.mutableSelectMarker.value = IndoorBaseViewModel.SelectMarkerEvent.Poi(
                    selectedLocation.mapBuildingId,
                    selectedLocation.mapFloorId,
                    selectedLocation.mapKey
                )
                viewModel.updateParkingMarker()
                return
            }
        }

        val location = viewModel.locationRepository.locationStateFlow.value
        // Without a valid IPS fix, or with centering off, the current building and floor are
        // shown. A missing building or floor id becomes 0.
        if (location.validIPS && viewModel.centerOnUser) {
            viewModel.mutableMapState.value = IndoorBaseViewModel.MapStateEvent.ShowMapAtXY(location.buildingId, location.floorId, Point(location.x, location.y))
            viewModel.updateParkingMarker()
        } else {
            viewModel.mutableMapState.value = IndoorBaseViewModel.MapStateEvent.ShowMap(
                viewModel.currentBuilding?.mapBuildingId ?: 0,
                viewModel.currentFloor?.mapFloorId ?: 0
            )
            viewModel.updateParkingMarker()
        }
    }

    override fun onIndoorClick(mapClick: IndoorMapClick) {
        indoorViewModel.onMapClick(mapClick)
    }

    /**
     * A long click goes to the same onMapClick as a normal click.
     */
    override fun onIndoorLongClick(mapClick: IndoorMapClick) {
        indoorViewModel.run {
            onMapClick(mapClick)
        }
    }

    override fun onFloorChanged(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int) {
        val viewModel = indoorViewModel
        // Runs in viewModelScope after the view model has handled the floor change, so
        // selectedSite reflects the new floor.
        viewModel.viewModelScope.launch {
            viewModel.onFloorChanged(mapSiteId, mapBuildingId, mapFloorId)

            val site = viewModel.selectedSite
            // Deselects when the site ids differ, or when only one of the site and the location is
            // null. When both are null, nothing happens.
            if (site?.mapSiteId != viewModel.selectedLocation?.mapSiteId) {
                viewModel.deselectLocation()
            }

            val selectedLocation = viewModel.selectedLocation
            if (selectedLocation != null && site != null && site.mapSiteId == selectedLocation.mapSiteId) {
                // For a selection on the current site, the loaded flag is true only on the level-1
                // floor, and main-level parking is shown only there. Without a selection, config
                // is cleared once the map is ready.
                val isLevel1 = indoorViewModel.getLevel1IndoorFloorId() == mapFloorId
                viewModel.mapLoadedState.value = isLevel1
                if (isLevel1) {
                    viewModel.showMainLevelParkingIfNeeded(site)
                }
            } else if (viewModel.mapIsReady) {
                viewModel.clearConfigAfterMapReady()
            }
        }
    }


    override fun onMapMoved() {
        // Any user move of the map turns off following the user.
        indoorViewModel.focusCameraOnUser(false)
    }


    override fun onLocationChanged(location: GZMLocation) {
        val viewModel = indoorViewModel
        // With no selected site, hasUserLocation is false.
        viewModel.hasUserLocation = viewModel.selectedSite?.let {
            viewModel.locationRepository.isOnMappedSite(it)
        } ?: false
    }

    override fun sendAnalytics(params: LinkedHashMap<String, Any>) {
        // The value under siteId comes from getSelectedFloor, and siteName is added only when a
        // site is cached. super sends the enriched map.
        getSelectedFloor()?.let { params["siteId"] = it }
        site?.let { params["siteName"] = it.name }
        super.sendAnalytics(params)
    }

    /** Site id passed in the fragment arguments. */
    override fun getSelectedFloor(): Int? {
        // Null only when there are no arguments. With arguments, Bundle.getInt gives 0 for a
        // missing key.
        return arguments?.getInt("siteId")
    }

    override val screenName: String get() = screenNameText

    override val statusBarColor: Int? get() = statusBarColorValue

    /**
     * Pauses the map view and clears resumed, so no tooltip appears until applyStatusBarAndTrack
     * resumes the map.
     */
    override fun onViewReady() {
        resumed = false
        indoorFragmentHelper.mapWindowFragment?.pauseMapView(true)
    }

    override fun applyStatusBarAndTrack() {
        super.applyStatusBarAndTrack()

        // The map view is resumed first, then resumed is set, because showDroppedPinTooltip checks
        // that flag.
        indoorFragmentHelper.mapWindowFragment?.resumeMapView(true)
        resumed = true
        showDroppedPinTooltip()
    }

    internal fun showDroppedPinTooltip() {
        if (wasShown && resumed) {
            // Any earlier tooltip is dismissed first, so at most one is open. The map callout is
            // hidden once the tooltip shows.
            tooltipDialog?.dismiss()
            val dialog = TooltipDialog()
            dialog.arguments = bundleOf(
                "featureCallout" to NewFeature.DROPPED_PIN.name,
                "title" to getString(R.string.move_dropped_pin),
                "subtitle" to getString(R.string.move_dropped_pin_subtitle),
                "gravity" to (Gravity.TOP or Gravity.FILL_HORIZONTAL)
            )
            tooltipDialog = dialog
            dialog.show(parentFragmentManager, "")
            indoorViewModel.showCallout(false)
        }
    }

    override fun moveCamera(leftMargin: Int, rightMargin: Int, animate: Boolean) {
        // Only the map window's horizontal padding changes. The camera shifts with that padding,
        // animated when asked.
        indoorFragmentHelper.mapWindowFragment?.setViewPadding(leftMargin, rightMargin, animate)
    }

    override fun showBuildings(places: List<Place>) {
        val viewModel = indoorViewModel
        if (!viewModel.mapTapBlocked) {
            // When taps are not blocked, the first place with a mapLocation moves the camera to
            // its POI and stops following the user. POIs are set either way, even when the list is
            // empty.
            places.firstOrNull()?.mapLocation?.let { location ->
                viewModel.focusCameraOnUser(false)
                viewModel.mutableMapState.value =
                    IndoorBaseViewModel.MapStateEvent.ShowMapAtPoi(location.mapBuildingId, location.mapFloorId, location.mapKey)
            }
        }
        indoorFragmentHelper.mapWindowFragment?.setPois(places)
    }

    override fun clearBuildings() {
        indoorFragmentHelper.mapWindowFragment?.let { fragment ->
            if (fragment.mapInitialized) {
                GZLog.d("MapView.deselectPoi")
                fragment.getMapView()?.deselectPoi()
            }
        }

        val viewModel = indoorViewModel
        // Clears both the selected location and the parking flags, so later onMapCleared calls
        // fall back to user or current-floor focus.
        viewModel.selectedLocation = null
        viewModel.savedParkingShown = false
        viewModel.mapLoadedState.value = false
        placeSearchViewModel.run {
            val effectiveState = bottomPanelState.value
            // Site details are reloaded only when the bottom panel shows a Detail or a PlaceGroup.
            if (effectiveState is PlaceSearchViewModel.BottomPanel.Detail ||
                effectiveState is PlaceSearchViewModel.BottomPanel.PlaceGroup
            ) {
                loadSiteDetails()
            }
        }
    }

    /** The indoor map view model under a name the Java collectors can call. */
    @JvmName("indoorMapViewModel")
    internal fun indoorMapViewModel(): IndoorMapViewModel = indoorViewModel
}
