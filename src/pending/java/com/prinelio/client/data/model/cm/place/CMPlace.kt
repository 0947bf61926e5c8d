/*
 * Shared shape of every place record, with Jackson choosing the concrete class while reading JSON.
 * The "type" key is matched against five names, such as "landmark" for CMLandmark, so subclasses
 * declare only their fields and key names.
 */
package com.prinelio.client.data.model.cm.place

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.prinelio.client.data.model.cm.action.CMActionLink
import com.prinelio.client.data.model.cm.brand.CMMedia
import com.prinelio.client.data.model.cm.map.CMMapLocation
import com.prinelio.client.data.model.cm.place.detail.PlaceType
import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap
import com.prinelio.client.data.model.cm.schedule.CMWeeklySchedule

/**
 * With visible set, the "type" value both picks the subclass and still fills the type property;
 * unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = CMPlace::class, visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = CMSite::class, name = "site"),
    JsonSubTypes.Type(value = CMBuilding::class, name = "building"),
    JsonSubTypes.Type(value = CMPoi::class, name = "onsite"),
    JsonSubTypes.Type(value = CMLandmark::class, name = "landmark"),
    JsonSubTypes.Type(value = CMExternalPlace::class, name = "external")
)
abstract class CMPlace {
    abstract val id: Int
    abstract val type: PlaceType
    abstract val name: String
    abstract val shortName: String
    abstract val description: String
    abstract val visibleOnMap: VisibleOnMap
    abstract val media: List<CMMedia>
    abstract val hours: CMWeeklySchedule
    abstract val siteId: Int
    /**
     * Nullable, unlike the other place data apart from departmentIds, so code reading it must
     * handle a place with no map location.
     */
    abstract val mapLocation: CMMapLocation?
    abstract val departmentIds: List<String>?
    abstract val actions: List<CMActionLink>
    abstract val actionsInListView: List<CMActionLink>
    abstract val actionsOnDashboard: List<CMActionLink>
}
