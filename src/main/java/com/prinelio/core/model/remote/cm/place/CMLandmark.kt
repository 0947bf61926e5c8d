/*
 * Holds a landmark place as Jackson decodes it from JSON. It fills every CMPlace member and adds a
 * parent id and a private marker image URL. JsonProperty maps the snake_case keys onto camelCase
 * properties. markerImagePNG builds its result from the stored marker URL each time it is read.
 */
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
import kotlin.text.replace

/**
 * Jackson skips JSON keys that have no matching property instead of failing. mapLocation is
 * non-null here even though CMPlace allows null, and parentId is a plain Int. markerImagePNG
 * replaces every ".svg" in the URL, so "pins/a.svg" becomes "pins/a.png".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMLandmark(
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
    @JsonProperty("map_location") override val mapLocation: CMMapLocation,
    override val media: List<CMMedia>,
    @JsonProperty("navigation_geos") override val navigationGeos: List<CMPlaceNavigationGeo> = emptyList(),
    @JsonProperty("navigation_apps") override val navigationApps: List<CMPlaceNavigationApp> = emptyList(),
    @JsonProperty(value = "marker_image_url") private val markerImageUrl: String?,
    @JsonProperty("parent_id") val parentId: Int,
): CMPlace() {
    // Marker image URL pointing at the PNG rendition; null when no marker image is set
    val markerImagePNG: String? get() = markerImageUrl?.let { it.replace(".svg", ".png") }
}
