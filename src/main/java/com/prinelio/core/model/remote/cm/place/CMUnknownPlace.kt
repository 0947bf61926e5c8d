package com.prinelio.core.model.remote.cm.place

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.core.model.remote.cm.action.CMActionLink
import com.prinelio.core.model.remote.cm.brand.CMMedia
import com.prinelio.core.model.remote.cm.map.CMMapLocation
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence
import com.prinelio.core.model.remote.cm.place.hours.CMWeeklySchedule
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationApp
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationGeo

/**
 * A place whose "type" the app does not know; it is read so the rest of the list still parses,
 * and is stored nowhere.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMUnknownPlace(
    override val id: Int,
    override val type: String,
    @JsonProperty("short_name") override val shortName: String?,
    override val name: String,
    override val description: String,
    override val visible: PlacePresence,
    override val searchable: PlacePresence,
    @JsonProperty("promoted_action") override val promotedAction: CMActionLink?,
    override val actions: List<CMActionLink>?,
    @JsonProperty("department_ids") override val departmentIds: List<String>?,
    override val hours: CMWeeklySchedule,
    @JsonProperty("map_location") override val mapLocation: CMMapLocation?,
    override val media: List<CMMedia> = emptyList(),
    @JsonProperty("navigation_geos") override val navigationGeos: List<CMPlaceNavigationGeo> = emptyList(),
    @JsonProperty("navigation_apps") override val navigationApps: List<CMPlaceNavigationApp> = emptyList(),
) : CMPlace()
