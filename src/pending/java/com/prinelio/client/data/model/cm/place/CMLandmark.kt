/*
 * Describes a landmark place as read from JSON, filling every field that CMPlace requires. Jackson
 * picks this class when the place's "type" key reads "landmark", and the snake_case keys map onto
 * camelCase properties through the JsonProperty names.
 */
package com.prinelio.client.data.model.cm.place

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.cm.brand.CMMedia
import com.prinelio.client.data.model.cm.map.CMMapLocation
import com.prinelio.client.data.model.cm.place.detail.PlaceType
import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap
import com.prinelio.client.data.model.cm.schedule.CMWeeklySchedule

/**
 * Unknown JSON keys are skipped; mapLocation and departmentIds may be null, while visibility falls
 * back to ALWAYS and the three action lists to empty when those values are not supplied.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMLandmark(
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
    override val actions: List<CMActionLink> = listOf(),
    @JsonProperty("actions_list")
    override val actionsInListView: List<CMActionLink> = listOf(),
    @JsonProperty("actions_dashboard")
    override val actionsOnDashboard: List<CMActionLink> = listOf()
) : CMPlace()
