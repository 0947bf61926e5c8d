/*
 * Combines nine input flows into one stream of MapControlState for the place search map: the map
 * shown, two boolean flags, the bottom panel, search icons, capture settings, the building and
 * floor selector state, saved parking and the user's location. Each new value from any input
 * recomputes the whole state from the latest value of every input, and nothing is emitted until
 * all nine have emitted once. Location permissions are checked through the view model's context on
 * every recompute rather than observed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.parking.SavedParking
import com.prinelio.core.model.remote.cm.place.detail.ParkingType
import com.prinelio.core.model.store.PcapSettings
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState
import com.prinelio.core.ui.places.map.MapControlState
import com.prinelio.core.ui.places.map.MapType
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel
import com.prinelio.core.util.hasBackgroundLocationPermission
import com.prinelio.core.util.hasLocationPermission
import com.prinelio.ips.GZMLocation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// combines the map control inputs into a single MapControlState
class MapControlStateFlow(
    val flows: Array<Flow<*>>,
    val viewModel: PlaceSearchViewModel
) : Flow<MapControlState> {
    /**
     * The array factory sizes the holder to flows.size; the lambda runs with the collector as
     * receiver, which is why emit can be called inside it.
     */
    override suspend fun collect(collector: FlowCollector<MapControlState>) {
        // Each emission reads the latest value of every flow by position, so the flows array must
        // keep this exact order of nine inputs.
        collector.combineInternal(flows, { arrayOfNulls<Any?>(flows.size) }) { typeArray: Array<Any?> ->
            val type = typeArray[0] as MapType?
            val curatedEnabled = typeArray[1] as Boolean
            // Non-null casts throw if flows at indexes 1, 2, 3, 5, 7 or 8 ever emit null.
            val bottomPanel = typeArray[2] as BottomPanel
            // Only emptiness of the icon list matters here, so any element type is accepted.
            val searchIconsDisplayed = (typeArray[3] as List<*>).isNotEmpty()
            // Null settings turn off force, the pcap button and the forced branch of the restart
            // rule.
            val pcapSettings = typeArray[4] as PcapSettings?
            val buildingFloorSelectorState = typeArray[5] as BuildingFloorSelectorState
            // Null saved parking leaves isParkingSaved false.
            val savedParking = typeArray[6] as SavedParking?
            val otfEnabled = typeArray[7] as Boolean
            // Only the location's siteId is used, compared with the site of the indoor map.
            val location = typeArray[8] as GZMLocation

            // Force is true only when path capture and IPS are both off and a forced restart is
            // enabled; it stays false with no settings.
            var force = false
            if (pcapSettings != null) {
                // Example: path capture off, IPS off and forced restart on gives true; turning IPS
                // on gives false.
                force =
                    !pcapSettings.isPathCaptureEnabled && !pcapSettings.isIpsEnabled && pcapSettings.isForcePcapRestartEnabled
            }

            // Any other map type, and null, count as not indoor.
            fun isIndoor(m: MapType?) = m is MapType.IndoorMap
            // indoors gates the pcap button and the building button below.
            val indoors = isIndoor(type)
            // Null for any non-indoor map, so sameSite can only come from force in that case.
            val mapSiteId = (type as? MapType.IndoorMap)?.site?.mapSiteId
            // the map shows the user's current site, or the pcap settings force a restart
            val sameSite = mapSiteId == location.siteId || force

            // The restart button shows with location permission on the same site; otherwise it
            // shows only under the same force condition computed above.
            val pcapRestartBtn = when {
                // Worked case: an indoor map of site 12, a location on site 12 and granted
                // permission give true at once.
                sameSite && hasLocationPermission(context = viewModel.context) -> true
                // Worked case: same site but no permission, with force off, reaches this branch
                // and yields false.
                !(pcapSettings != null && !pcapSettings.isPathCaptureEnabled && !pcapSettings.isIpsEnabled && pcapSettings.isForcePcapRestartEnabled) -> false
                else -> true
            }

            // The title follows the map shown, not the user's location.
            val title = (type as? MapType.IndoorMap)?.site?.displayName // null title for non-indoor maps
            // The back button is hidden only for an Explore panel that asks for it to be hidden;
            // every other panel shows it.
            val backBtn = !(bottomPanel is BottomPanel.Explore && !bottomPanel.backButtonVisible)
            // Needs an indoor map, settings present, shouldShowPcapButton and IPS off; it ignores
            // sameSite and permission.
            val pcapBtn =
                indoors && pcapSettings != null && pcapSettings.shouldShowPcapButton && !pcapSettings.isIpsEnabled
            // This button needs its feature enabled and either the type-ahead or place results
            // panel open.
            val homeOfficeBtn =
                otfEnabled && ((bottomPanel is BottomPanel.TypeAhead) || (bottomPanel is BottomPanel.PlaceResults))
            val searchIconsBtn = searchIconsDisplayed

            // Indoor maps reuse the restart button rule; network maps need background location
            // permission; other map types never show scan.
            val scan = when (type) {
                is MapType.IndoorMap -> pcapRestartBtn
                is MapType.NetworkMap -> hasBackgroundLocationPermission(context = viewModel.context)
                else -> false
            }

            // Parking needs an indoor map on the user's site, or forced, with a parking type other
            // than NONE.
            val parkingAvailability = (type as? MapType.IndoorMap)?.let { indoorMapType ->
                sameSite && indoorMapType.site.parkingType != ParkingType.NONE
            } ?: false

            // Selected only when saved parking exists and belongs to the site currently shown on
            // the map.
            val parkingSelected =
                if (savedParking != null && mapSiteId != null) {
                    // Example: parking saved on site 5 while the map shows site 5 gives true; site
                    // 6, or a non-indoor map, gives false.
                    savedParking.siteId == mapSiteId
                } else false
            // The building button follows the restart rule, so off-site it shows only under a
            // forced restart.
            val buildingSelectorAvailability =
                indoors && pcapRestartBtn
            // Multi-campus selection needs more than one building key, e.g. two buildings gives
            // true and one gives false.
            val buildingMultiCampusSelectorAvailability =
                (type as? MapType.IndoorMap)?.buildingFloorMap?.keys?.toList()?.count()
                    ?.let { it > 1 } ?: false
            // With no building chosen the floor list is empty, so the floor selector needs a
            // chosen building with at least two floors.
            val floorSelectorAvailability = (type as? MapType.IndoorMap)?.let {
                // Example: building B maps to floors [1, 2, 3], so the count is 3 and the floor
                // button shows; a building missing from the map yields an empty list and false.
                it.building?.let { b -> it.buildingFloorMap[b] } ?: emptyList()
            }?.count()?.let { it > 1 } ?: false

            // homeOfficeBtn feeds showSearchDebugButton, scan feeds showLocateMeButton and
            // curatedEnabled feeds mapControlsHidden unchanged.
            emit(
                MapControlState(
                    visibleMapType = type,
                    siteSelectorName = title,
                    showBackButton = backBtn,
                    showPcapButton = pcapBtn,
                    showSearchDebugButton = homeOfficeBtn,
                    showSearchIcons = searchIconsBtn,
                    showLocateMeButton = scan,
                    mapControlsHidden = curatedEnabled,
                    showParkingButton = parkingAvailability,
                    isParkingSaved = parkingSelected,
                    showBuildingButton = buildingSelectorAvailability,
                    showSiteSelector = buildingMultiCampusSelectorAvailability,
                    showFloorButton = floorSelectorAvailability,
                    buildingFloorSelectorState = buildingFloorSelectorState
                )
            )
        }
    }
}
