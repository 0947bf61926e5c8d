/*
 * Describes a building as a place that Jackson builds from JSON, mapping snake_case keys onto
 * properties through @JsonProperty. Members marked override come from the CMPlace base. The
 * remaining properties add building-only map data: destination and display coordinates, a display
 * address, floors with a default floor id, and flags for parking and the map.
 */
package com.prinelio.client.data.model.cm.place

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.cm.brand.CMMedia
import com.prinelio.client.data.model.cm.map.CMFloor
import com.prinelio.client.data.model.cm.map.CMGeoCoordinate
import com.prinelio.client.data.model.cm.map.CMMapLocation
import com.prinelio.client.data.model.cm.place.detail.CMStreetAddress
import com.prinelio.client.data.model.cm.place.detail.PlaceType
import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap
import com.prinelio.client.data.model.cm.schedule.CMWeeklySchedule

/**
 * Unknown JSON keys are skipped instead of failing the parse, so extra fields in the input do not
 * break it. Only mapLocation, departmentIds and floors are nullable. When the constructor is
 * called without them, visibleOnMap falls back to ALWAYS and the three action lists fall back to
 * empty lists.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMBuilding(
    override val id: Int,
    override val type: PlaceType,
    override val name: String,

    @JsonProperty("short_name")
    override val shortName: String,

    override val description: String,

    @JsonProperty("visible")
    override val visibleOnMap: VisibleOnMap = VisibleOnMap.ALWAYS,

    override val media: List<CMMedia>,
    override val hours: CMWeeklySchedule,
    @JsonProperty("site_id")
    override val siteId: Int,
    @JsonProperty("map_location")
    override val mapLocation: CMMapLocation?,
    @JsonProperty("department_ids")
    override val departmentIds: List<String>?,
    override val actions: List<CMActionLink> = emptyList(),
    @JsonProperty("actions_list")
    override val actionsInListView: List<CMActionLink> = emptyList(),
    @JsonProperty("actions_dashboard")
    override val actionsOnDashboard: List<CMActionLink> = emptyList(),
    @JsonProperty("default_destination_place_id")
    val defaultDestinationPlaceId: Int,
    @JsonProperty("destination_geo")
    val destinationCoordinates: CMGeoCoordinate,
    @JsonProperty("display_geo")
    val displayCoordinates: CMGeoCoordinate,
    @JsonProperty("display_address")
    val displayAddress: CMStreetAddress,
    @JsonProperty("map_floors")
    val floors: List<CMFloor>?,
    @JsonProperty("map_default_floor_id")
    val mapDefaultFloorId: Int,
    @JsonProperty("parking_enabled")
    val parkingEnabled: Boolean,
    @JsonProperty("map_enabled")
    val mapEnabled: Boolean,
) : CMPlace()
