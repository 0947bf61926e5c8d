/*
 * Models one site place decoded from JSON by Jackson, with snake_case keys mapped to properties
 * through @JsonProperty. It extends CMPlace, overriding the shared place fields, and adds
 * site-only data on buildings, addresses, map, navigation, geofence and parking. Three list
 * properties declare empty-list defaults, and several flags are nullable Booleans, so null is a
 * distinct third state. Equality and hashing are written out by hand over the same constructor
 * properties, so any property added later must be added to both methods.
 */
package com.prinelio.core.model.remote.cm.place

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.core.model.remote.cm.action.CMActionLink
import com.prinelio.core.model.remote.cm.brand.CMMedia
import com.prinelio.core.model.remote.cm.map.CMGeoCoordinate
import com.prinelio.core.model.remote.cm.map.CMMapLocation
import com.prinelio.core.model.remote.cm.map.CMSiteGeofence
import com.prinelio.core.model.remote.cm.navigation.CMGeoTranslation
import com.prinelio.core.model.remote.cm.place.detail.CMStreetAddress
import com.prinelio.core.model.remote.cm.place.detail.ParkingType
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence
import com.prinelio.core.model.remote.cm.place.detail.SiteType
import com.prinelio.core.model.remote.cm.place.hours.CMWeeklySchedule
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationApp
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationGeo

/**
 * With ignoreUnknown set, payload keys that have no matching property are skipped instead of
 * failing deserialization, so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Suppress("MemberVisibilityCanBePrivate")
data class CMSite(
    override val id: Int,
    override val type: String,
    @JsonProperty("short_name")
    override val shortName: String?,
    override val name: String,
    override val description: String,
    override val visible: PlacePresence,
    override val searchable: PlacePresence,
    @JsonProperty("promoted_action")
    override val promotedAction: CMActionLink?,
    override val actions: List<CMActionLink>?,
    @JsonProperty("building_place_ids")
    val buildingPlaceIds: List<Int>,
    @JsonProperty("default_destination_place_id")
    val defaultDestinationPlaceId: Int?,
    @JsonProperty("department_ids")
    override val departmentIds: List<String>?,
    @JsonProperty("destination_geo")
    val destinationGeo: CMGeoCoordinate?,
    @JsonProperty("navigation_geos")
    override val navigationGeos: List<CMPlaceNavigationGeo> = listOf(),
    @JsonProperty("navigation_apps")
    override val navigationApps: List<CMPlaceNavigationApp> = listOf(),
    @JsonProperty("display_address")
    val displayAddress: CMStreetAddress,
    @JsonProperty("display_geo")
    val displayGeo: CMGeoCoordinate,
    @JsonProperty("formatted_display_address")
    val formattedDisplayAddress: String,
    val geofence: CMSiteGeofence?,
    override val hours: CMWeeklySchedule,
    @JsonProperty("map_enabled")
    val mapEnabled: Boolean,
    @JsonProperty("map_location")
    override val mapLocation: CMMapLocation?,
    override val media: List<CMMedia>,
    @JsonProperty("navigation_enabled")
    val navigationEnabled: Boolean,
    @JsonProperty("navigation_fallback_enabled")
    val navigationFallbackEnabled: Boolean?,
    @JsonProperty("outdoor_navigation_enabled")
    val outdoorNavigationEnabled: Boolean,
    @JsonProperty("geo_translation")
    val geoTranslation: CMGeoTranslation,
    @JsonProperty("parking_place_ids")
    val parkingPlaceIds: List<Int> = listOf(),
    @JsonProperty("parking_strict_arrival")
    val parkingStrictArrival: Boolean?,
    @JsonProperty("parking_type")
    val parkingType: ParkingType,
    @JsonProperty("site_type")
    val siteType: SiteType?,
) : CMPlace() {

    // Compares every constructor property in declaration order and returns false at the first
    // mismatch. Lists compare element by element through their own equals, and two nullable fields
    // match when both are null. There is no super.equals call, so the result rests only on the
    // properties checked below.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal without checking any field.
        if (this === other) return true
        // The is check also rejects null and any object that is not a CMSite, before the smart
        // cast lets other's properties be read.
        if (other !is CMSite) return false

        // Check order does not change the result, only how soon a mismatch is found.
        if (id != other.id) return false
        if (type != other.type) return false
        if (shortName != other.shortName) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (visible != other.visible) return false
        if (searchable != other.searchable) return false
        if (promotedAction != other.promotedAction) return false
        if (actions != other.actions) return false
        if (buildingPlaceIds != other.buildingPlaceIds) return false
        if (defaultDestinationPlaceId != other.defaultDestinationPlaceId) return false
        if (departmentIds != other.departmentIds) return false
        if (destinationGeo != other.destinationGeo) return false
        if (navigationGeos != other.navigationGeos) return false
        if (navigationApps != other.navigationApps) return false
        if (displayAddress != other.displayAddress) return false
        if (displayGeo != other.displayGeo) return false
        if (formattedDisplayAddress != other.formattedDisplayAddress) return false
        if (geofence != other.geofence) return false
        if (hours != other.hours) return false
        if (mapEnabled != other.mapEnabled) return false
        if (mapLocation != other.mapLocation) return false
        if (media != other.media) return false
        if (navigationEnabled != other.navigationEnabled) return false
        // For nullable Boolean flags, null and false are different values, so a site with an unset
        // flag never equals one with the flag set to false.
        if (navigationFallbackEnabled != other.navigationFallbackEnabled) return false
        if (outdoorNavigationEnabled != other.outdoorNavigationEnabled) return false
        if (geoTranslation != other.geoTranslation) return false
        if (parkingPlaceIds != other.parkingPlaceIds) return false
        if (parkingStrictArrival != other.parkingStrictArrival) return false
        if (parkingType != other.parkingType) return false
        if (siteType != other.siteType) return false

        return true
    }

    // Folds each property into an Int with the usual multiply-by-31 step, starting from id and
    // covering the same properties as equals, so equal sites always hash alike. For example, with
    // id 5 and a type hash of h, result is 155 + h after the next line. Int overflow wraps
    // silently, which is acceptable for a hash.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        // A null property adds 0. This can only cause collisions with a value whose hash is 0,
        // never a wrong equality result.
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + searchable.hashCode()
        result = 31 * result + (promotedAction?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + buildingPlaceIds.hashCode()
        result = 31 * result + (defaultDestinationPlaceId?.hashCode() ?: 0)
        result = 31 * result + (departmentIds?.hashCode() ?: 0)
        result = 31 * result + (destinationGeo?.hashCode() ?: 0)
        result = 31 * result + navigationGeos.hashCode()
        result = 31 * result + navigationApps.hashCode()
        result = 31 * result + displayAddress.hashCode()
        result = 31 * result + displayGeo.hashCode()
        result = 31 * result + formattedDisplayAddress.hashCode()
        result = 31 * result + (geofence?.hashCode() ?: 0)
        result = 31 * result + hours.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping a flag always
        // changes the hash.
        result = 31 * result + mapEnabled.hashCode()
        result = 31 * result + (mapLocation?.hashCode() ?: 0)
        result = 31 * result + media.hashCode()
        result = 31 * result + navigationEnabled.hashCode()
        result = 31 * result + (navigationFallbackEnabled?.hashCode() ?: 0)
        result = 31 * result + outdoorNavigationEnabled.hashCode()
        result = 31 * result + geoTranslation.hashCode()
        result = 31 * result + parkingPlaceIds.hashCode()
        result = 31 * result + (parkingStrictArrival?.hashCode() ?: 0)
        result = 31 * result + parkingType.hashCode()
        result = 31 * result + (siteType?.hashCode() ?: 0)
        // Any property left out of this chain but compared in equals would still hash
        // consistently, but a property compared here and not in equals would break the hash
        // contract.
        return result
    }
}
