/*
 * Defines the members every place type shares and tells Jackson how to pick a concrete class from
 * the JSON "type" field. When decoding a CMPlace, Jackson reads that field and builds the matching
 * listed subclass, falling back to CMUnknownPlace.
 */
package com.prinelio.core.model.remote.cm.place

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.prinelio.core.model.remote.cm.action.CMActionLink
import com.prinelio.core.model.remote.cm.brand.CMMedia
import com.prinelio.core.model.remote.cm.map.CMMapLocation
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence
import com.prinelio.core.model.remote.cm.place.hours.CMWeeklySchedule
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationApp
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationGeo

/**
 * visible = true keeps the "type" value available, so each subclass also receives it in its own
 * type property. A missing value, or one not listed below such as "parking", decodes as
 * CMUnknownPlace.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type", // name of the field
    defaultImpl = CMUnknownPlace::class,
    visible = true
)
/**
 * The JSON name "onsite" maps to CMPoi, so the type string differs from the class name.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = CMSite::class, name = "site"),
    JsonSubTypes.Type(value = CMBuilding::class, name = "building"),
    JsonSubTypes.Type(value = CMPoi::class, name = "onsite"),
    JsonSubTypes.Type(value = CMLandmark::class, name = "landmark"),
)
@JsonIgnoreProperties(ignoreUnknown = true)
sealed class CMPlace {
    abstract val id: Int
    abstract val type: String
    abstract val shortName: String?
    abstract val name: String
    abstract val description: String
    abstract val visible: PlacePresence
    abstract val searchable: PlacePresence
    abstract val promotedAction: CMActionLink?
    abstract val actions: List<CMActionLink>?
    abstract val departmentIds: List<String>?
    abstract val hours: CMWeeklySchedule
    /**
     * The base type allows null here, and a subclass may narrow it to non-null, as CMLandmark
     * does.
     */
    abstract val mapLocation: CMMapLocation?
    abstract val navigationGeos: List<CMPlaceNavigationGeo>
    abstract val navigationApps: List<CMPlaceNavigationApp>
    abstract val media: List<CMMedia>
}
