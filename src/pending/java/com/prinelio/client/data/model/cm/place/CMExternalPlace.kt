/*
 * Models an external place as a data class that Jackson builds from JSON, with snake_case keys
 * mapped to properties through JsonProperty. It overrides the shared fields declared by CMPlace
 * and adds three of its own: destination coordinates, a structured display address and a
 * preformatted address string.
 */
package com.prinelio.client.data.model.cm.place

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.cm.brand.CMMedia
import com.prinelio.client.data.model.cm.map.CMGeoCoordinate
import com.prinelio.client.data.model.cm.map.CMMapLocation
import com.prinelio.client.data.model.cm.place.detail.CMStreetAddress
import com.prinelio.client.data.model.cm.place.detail.PlaceType
import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap
import com.prinelio.client.data.model.cm.schedule.CMWeeklySchedule

/**
 * Unknown JSON keys are skipped instead of failing the read. When a Kotlin caller omits them,
 * visibleOnMap defaults to ALWAYS and the three action lists default to empty. Only mapLocation
 * and departmentIds accept null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMExternalPlace(
    override val id: Int,
    override val type: PlaceType,
    override val name: String,
    @JsonProperty("short_name") override val shortName: String,
    override val description: String,
    @JsonProperty("visible") override val visibleOnMap: VisibleOnMap = VisibleOnMap.ALWAYS,
    override val media: List<CMMedia>,
    override val hours: CMWeeklySchedule,
    @JsonProperty("site_id") override val siteId: Int,
    @JsonProperty("map_location") override val mapLocation: CMMapLocation?,
    @JsonProperty("department_ids") override val departmentIds: List<String>?,
    override val actions: List<CMActionLink> = emptyList(),
    @JsonProperty("actions_list") override val actionsInListView: List<CMActionLink> = emptyList(),
    @JsonProperty("actions_dashboard") override val actionsOnDashboard: List<CMActionLink> = emptyList(),

    @JsonProperty("destination_geo") val destinationCoordinates: CMGeoCoordinate,
    @JsonProperty("display_address") val displayAddress: CMStreetAddress,
    @JsonProperty("formatted_display_address") val formattedAddress: String,
): CMPlace()
