/*
 * Holds one site as parsed from JSON by Jackson. It is a CMPlace subclass that overrides the
 * fields every place shares and adds site-only data such as building ids, address, geofence,
 * parking, map rotation and outdoor navigation settings. Snake_case JSON keys map to Kotlin names
 * through @JsonProperty, so renaming a property keeps its JSON key unless the annotation is
 * changed too. siteType and displayDistance are var, so code holding an instance can change them
 * after parsing, and every holder of that same instance sees the change.
 */
package com.prinelio.client.data.model.cm.place

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.cm.brand.CMMedia
import com.prinelio.client.data.model.cm.map.CMMapLocation
import com.prinelio.client.data.model.cm.map.CMSiteGeofence
import com.prinelio.client.data.model.cm.navigation.CMOutdoorNavigation
import com.prinelio.client.data.model.cm.place.detail.CMStreetAddress
import com.prinelio.client.data.model.cm.place.detail.PlaceType
import com.prinelio.client.data.model.cm.place.detail.SiteType
import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap
import com.prinelio.client.data.model.cm.schedule.CMWeeklySchedule
import com.prinelio.client.data.model.local.parking.ParkingType

/**
 * ignoreUnknown = true makes Jackson skip JSON keys that match no property here instead of
 * failing, so extra server fields do not break parsing. Nullable properties such as mapLocation,
 * departmentIds, outdoorNavigation, parkingStrictArrival and navigationFallbackEnabled accept
 * null. Non-null properties with no constructor default, such as buildingsOnSite or timezone, have
 * no fallback value. As a data class, equals and hashCode use every constructor property,
 * including the mutable siteType and displayDistance, so changing either one changes equality and
 * the hash.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMSite(override val id: Int,
                       override val type: PlaceType,
                       override val name: String,
                       @JsonProperty("short_name") override val shortName: String,
                       override val description: String,
                       @JsonProperty("visible") override val visibleOnMap: VisibleOnMap =
                               VisibleOnMap.ALWAYS,
                       override val media: List<CMMedia>,
                       override val hours: CMWeeklySchedule,
                       @JsonProperty("site_id") override val siteId: Int,
                       @JsonProperty("map_location")
                       override val mapLocation: CMMapLocation?,
                       @JsonProperty("department_ids")
                       override val departmentIds: List<String>?,
    // Action links for the site, its list view card and its dashboard.
                       override val actions: List<CMActionLink> = emptyList(),
                       @JsonProperty("actions_list")
                       override val actionsInListView: List<CMActionLink> = emptyList(),
                       @JsonProperty("actions_dashboard")
                       override val actionsOnDashboard: List<CMActionLink> = emptyList(),
    // Site specific fields
                       @JsonProperty("building_place_ids") val buildingsOnSite: List<Int>,
                       @JsonProperty("default_building_place_id")
                       val defaultBuildingId: Int,
                       @JsonProperty("display_address")
                       val displayAddress: CMStreetAddress,
                       @JsonProperty("formatted_display_address")
                       val formattedAddress: String,
                       @JsonProperty("geofence") val geofence: CMSiteGeofence,
                       @JsonProperty("map_enabled") val mapEnabled: Boolean,
                       @JsonProperty("navigation_enabled") val navigationEnabled: Boolean,
                       val timezone: String,
                       // Mutable so it can be overridden after the site is created.
                       @JsonProperty("site_type") var siteType: SiteType?,
                       @JsonProperty("parking_type") val parkingType: ParkingType,
                       @JsonProperty("parking_place_ids")
                       val surfaceParkingPlaceIds: List<Int> = emptyList(),
                       @JsonProperty("map_rotation") val mapRotation: Double,
    // Outdoor navigation fields
                       @JsonProperty("outdoor_navigation_enabled")
                       val outdoorNavigationEnabled: Boolean,
                       @JsonProperty("outdoor_navigation")
                       val outdoorNavigation: CMOutdoorNavigation?,
                       @JsonProperty("parking_strict_arrival")
                       val parkingStrictArrival: Boolean?,
                       @JsonProperty("navigation_fallback_enabled")
                       val navigationFallbackEnabled: Boolean?,
                       var displayDistance: String = "") : CMPlace()
