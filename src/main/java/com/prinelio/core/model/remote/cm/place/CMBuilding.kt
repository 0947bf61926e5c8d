package com.prinelio.core.model.remote.cm.place

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.core.model.remote.cm.action.CMActionLink
import com.prinelio.core.model.remote.cm.brand.CMMedia
import com.prinelio.core.model.remote.cm.map.CMFloor
import com.prinelio.core.model.remote.cm.map.CMGeoCoordinate
import com.prinelio.core.model.remote.cm.map.CMMapLocation
import com.prinelio.core.model.remote.cm.place.detail.CMStreetAddress
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence
import com.prinelio.core.model.remote.cm.place.hours.CMWeeklySchedule
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationApp
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationGeo

/**
 * Jackson skips JSON fields with no matching property, so added server fields do not break
 * parsing. Only the navigation lists and floors have Kotlin defaults. Every other non-null
 * property, such as the display coordinates, display address and the enabled flag, must be
 * present in the payload. This holds when the Jackson Kotlin module applies the defaults; plain
 * Jackson would pass null or zero instead.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMBuilding(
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
    override val media: List<CMMedia>,
    override val hours: CMWeeklySchedule,
    @JsonProperty("parent_id")
    val parentId: Int,
    @JsonProperty("map_location")
    override val mapLocation: CMMapLocation?,
    @JsonProperty("department_ids")
    override val departmentIds: List<String>?,
    @JsonProperty("navigation_geos")
    override val navigationGeos: List<CMPlaceNavigationGeo> = emptyList(),
    @JsonProperty("navigation_apps")
    override val navigationApps: List<CMPlaceNavigationApp> = emptyList(),
    @JsonProperty("default_destination_place_id")
    val defaultDestinationPlaceId: Int?,
    @JsonProperty("destination_geo")
    val destinationGeo: CMGeoCoordinate?,
    @JsonProperty("display_geo")
    val displayGeo: CMGeoCoordinate,
    @JsonProperty("display_address")
    val displayAddress: CMStreetAddress,
    @JsonProperty("indoor_display_map_marker")
    val indoorDisplayMapMarker: CMMapLocation?,
    @JsonProperty("map_floors")
    val floors: List<CMFloor> = emptyList(),
    @JsonProperty("map_default_floor_id")
    val mapDefaultFloorId: Int?,
    @JsonProperty("map_enabled")
    val mapEnabled: Boolean,
) : CMPlace()
