/*
 * Maps a remote JSON point-of-interest record into a Kotlin data class that Jackson can build
 * through its constructor. Most properties override members of the CMPlace base, so this record
 * can be handled wherever a CMPlace is expected. The parentId, displayGeo, displayAddress,
 * disclaimerText, arrivalImageUrl, priority and navInstruction properties are specific to this
 * class. Snake_case JSON keys bind through @JsonProperty, and the other keys bind by the property
 * name itself.
 */
package com.prinelio.core.model.remote.cm.place

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.prinelio.core.model.remote.cm.action.CMActionLink
import com.prinelio.core.model.remote.cm.brand.CMMedia
import com.prinelio.core.model.remote.cm.map.CMGeoCoordinate
import com.prinelio.core.model.remote.cm.map.CMMapLocation
import com.prinelio.core.model.remote.cm.navigation.CMNavigationInstruction
import com.prinelio.core.model.remote.cm.place.detail.CMStreetAddress
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence
import com.prinelio.core.model.remote.cm.place.hours.CMWeeklySchedule
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationApp
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationGeo

/**
 * Ignoring unknown properties lets the payload carry extra keys without failing deserialization.
 * Nullable types mark the fields the model treats as optional. The two navigation lists fall back
 * to an empty list, not null, when the class is constructed without them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMPoi(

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

    @JsonProperty("parent_id")
    val parentId: Int,

    @JsonProperty("department_ids")
    override val departmentIds: List<String>?,

    @JsonProperty("display_geo")
    val displayGeo: CMGeoCoordinate,

    // Address details. (OPTIONAL)
    @JsonProperty("display_address")
    val displayAddress: CMStreetAddress?,

    // The days/hours the POI is open.
    override val hours: CMWeeklySchedule,

    @JsonProperty("map_location")
    override val mapLocation: CMMapLocation?,

    // Media assigned to the POI.
    override val media: List<CMMedia>,

    @JsonProperty("navigation_geos")
    override val navigationGeos: List<CMPlaceNavigationGeo> = emptyList(),

    @JsonProperty("navigation_apps")
    override val navigationApps: List<CMPlaceNavigationApp> = emptyList(),

    // May not always be available. (OPTIONAL)
    @JsonProperty("disclaimer_text")
    val disclaimerText: String?,

    @JsonProperty("arrival_image_url")
    val arrivalImageUrl: String?,

    val priority: Int,

    // Navigation instructions for the POI.
    @JsonProperty("nav_instruction")
    val navInstruction: CMNavigationInstruction?

) : CMPlace()
