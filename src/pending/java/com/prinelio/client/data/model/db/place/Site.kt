/*
 * Holds a site's place data and builds it from a CMSite. The secondary constructor copies plain
 * fields straight across. It wraps each nested CM object through its own db-model constructor
 * (PlaceDetail, StreetAddress, SiteGeofence, OutdoorNavigation), so each nested type handles its
 * own conversion.
 */
package com.prinelio.client.data.model.db.place

import com.prinelio.client.data.model.cm.navigation.CMOutdoorNavigation
import com.prinelio.client.data.model.cm.place.CMSite
import com.prinelio.client.data.model.cm.place.detail.SiteType
import com.prinelio.client.data.model.local.parking.ParkingType

/**
 * siteType is the only var, so it can be reassigned after construction. Because it is a
 * primary-constructor property of a data class, changing it also changes that instance's equals
 * and hashCode results.
 */
data class Site(
    override val id : Int,
    override val detail: PlaceDetail,
    val streetAddress: StreetAddress,
    val formattedAddress: String,
    val geofence: SiteGeofence,
    var siteType: SiteType?,
    val buildingsOnSite : List<Int>,
    val defaultBuildingId : Int,
    val mapEnabled : Boolean,
    val mapRotation: Double,
    val parkingType: ParkingType,
    val surfaceParkingPlaceIds: List<Int>,
    val parkingStrictArrival : Boolean?,
    val navigationEnabled : Boolean,
    val outdoorNavigationEnabled : Boolean,
    val outdoorNavigation: OutdoorNavigation?,
    val navigationFallbackEnabled : Boolean?,
): Place(){
    /**
     * outdoorNavigation stays null when the source has none. The nullable Booleans are passed
     * through unchanged, so a null there stays distinct from false.
     */
    constructor(cmSite : CMSite) : this(
        id = cmSite.id,
        detail = PlaceDetail(cmSite),
        streetAddress = StreetAddress(cmSite.displayAddress),
        formattedAddress = cmSite.formattedAddress,
        geofence = SiteGeofence(cmSite.geofence),
        siteType = cmSite.siteType,
        buildingsOnSite = cmSite.buildingsOnSite,
        defaultBuildingId = cmSite.defaultBuildingId,
        mapEnabled = cmSite.mapEnabled,
        mapRotation = cmSite.mapRotation,
        parkingType = cmSite.parkingType,
        surfaceParkingPlaceIds = cmSite.surfaceParkingPlaceIds,
        parkingStrictArrival = cmSite.parkingStrictArrival,
        navigationEnabled = cmSite.navigationEnabled,
        outdoorNavigationEnabled = cmSite.outdoorNavigationEnabled,
        outdoorNavigation = cmSite.outdoorNavigation?.let { OutdoorNavigation(it) },
        navigationFallbackEnabled = cmSite.navigationFallbackEnabled
    )
}
