/*
 * Maps a remote CMSite into a Room row for a site place, converting its geo values to LatLng and
 * wrapping the nested address, geofence and translation data in local types. The embedded objects
 * are stored as columns of this entity's own table. A nullable embedded geofence is read back as
 * null when all of its columns are null. externalNavCoordinates picks the best point for
 * navigating from outside. equals and hashCode are written by hand over all eighteen constructor
 * properties, in the same order.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.remote.cm.place.CMSite
import com.prinelio.core.model.remote.cm.place.detail.ParkingType
import com.prinelio.core.model.remote.cm.place.detail.SiteType

/**
 * With no table name given, Room names the table after the class. The id comes straight from the
 * remote site, so a second row with the same id collides with the first on the primary key.
 */
@Entity
data class Site(

    @PrimaryKey
    override val id: Int,

    @Embedded
    override val detail: PlaceDetail,

    val siteType: SiteType?,

    val mapEnabled: Boolean,

    val defaultDestinationPlaceId: Int?,

    val destinationCoordinates: LatLng?,

    val displayCoordinates: LatLng,

    @Embedded
    val streetAddress: StreetAddress,

    val formattedAddress: String,

    @Embedded
    val geofence: SiteGeofence?,

    @Embedded
    val geoTranslation: GeoTranslation,

    val buildingsOnSite: List<Int>,

    val parkingType: ParkingType,
    val surfaceParkingPlaceIds: List<Int>,
    val parkingStrictArrival: Boolean?,
    val navigationEnabled: Boolean,
    val outdoorNavigationEnabled: Boolean,
    val navigationFallbackEnabled: Boolean?

) : Place() {

    /*******************************************************************************************************
     * Constructor
     *
     */

    constructor(cmSite: CMSite): this(
        id = cmSite.id,
        detail = PlaceDetail(cmSite),
        siteType = cmSite.siteType,
        mapEnabled = cmSite.mapEnabled,
        defaultDestinationPlaceId = cmSite.defaultDestinationPlaceId,
        destinationCoordinates = cmSite.destinationGeo?.toLatLng(),
        displayCoordinates = cmSite.displayGeo.toLatLng(),
        streetAddress = StreetAddress(cmSite.displayAddress),
        formattedAddress = cmSite.formattedDisplayAddress,
        geofence = cmSite.geofence?.let { SiteGeofence(it) },
        geoTranslation = GeoTranslation(cmSite.geoTranslation),
        buildingsOnSite = cmSite.buildingPlaceIds,
        parkingType = cmSite.parkingType,
        surfaceParkingPlaceIds = cmSite.parkingPlaceIds,
        parkingStrictArrival = cmSite.parkingStrictArrival,
        navigationEnabled = cmSite.navigationEnabled,
        outdoorNavigationEnabled = cmSite.outdoorNavigationEnabled,
        navigationFallbackEnabled = cmSite.navigationFallbackEnabled
    )

    // Falls back to the geofence center, then to the display coordinates.
    val externalNavCoordinates: LatLng
        get() = destinationCoordinates ?: geofence?.center ?: displayCoordinates

    /**
     * A site is drawn on the outdoor map, so it never supplies an indoor marker location.
     */
    override val indoorMarkerLocation: IndoorMapLocation?
        get() = null

    /**
     * Starts from the raw id and folds in each property as 31 * result + hash. For example, id 5
     * with a detail hash of 2 gives 157 after two steps. A null property contributes 0. Any
     * property added to the constructor must be added here and in equals, or equal sites could
     * hash differently.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + detail.hashCode()
        result = 31 * result + (siteType?.hashCode() ?: 0)
        result = 31 * result + mapEnabled.hashCode()
        result = 31 * result + (defaultDestinationPlaceId?.hashCode() ?: 0)
        result = 31 * result + (destinationCoordinates?.hashCode() ?: 0)
        result = 31 * result + displayCoordinates.hashCode()
        result = 31 * result + streetAddress.hashCode()
        result = 31 * result + formattedAddress.hashCode()
        result = 31 * result + (geofence?.hashCode() ?: 0)
        result = 31 * result + geoTranslation.hashCode()
        result = 31 * result + buildingsOnSite.hashCode()
        result = 31 * result + parkingType.hashCode()
        result = 31 * result + surfaceParkingPlaceIds.hashCode()
        result = 31 * result + (parkingStrictArrival?.hashCode() ?: 0)
        result = 31 * result + navigationEnabled.hashCode()
        result = 31 * result + outdoorNavigationEnabled.hashCode()
        result = 31 * result + (navigationFallbackEnabled?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares properties one at a time and returns false at the first difference, so cheap checks
     * such as id come first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Site is a data class and cannot be subclassed, so this type check accepts only exact
        // Site instances.
        if (other !is Site) return false

        if (id != other.id) return false
        if (detail != other.detail) return false
        if (siteType != other.siteType) return false
        if (mapEnabled != other.mapEnabled) return false
        if (defaultDestinationPlaceId != other.defaultDestinationPlaceId) return false
        if (destinationCoordinates != other.destinationCoordinates) return false
        if (displayCoordinates != other.displayCoordinates) return false
        if (streetAddress != other.streetAddress) return false
        if (formattedAddress != other.formattedAddress) return false
        if (geofence != other.geofence) return false
        if (geoTranslation != other.geoTranslation) return false
        if (buildingsOnSite != other.buildingsOnSite) return false
        if (parkingType != other.parkingType) return false
        if (surfaceParkingPlaceIds != other.surfaceParkingPlaceIds) return false
        if (parkingStrictArrival != other.parkingStrictArrival) return false
        if (navigationEnabled != other.navigationEnabled) return false
        if (outdoorNavigationEnabled != other.outdoorNavigationEnabled) return false
        // The last property's comparison is the result, so two sites are equal only when all
        // eighteen properties match.
        return navigationFallbackEnabled == other.navigationFallbackEnabled
    }
}
