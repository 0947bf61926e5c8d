/*
 * Abstract base for stored places: subclasses supply an id, a PlaceDetail and an indoor marker
 * location, and the remaining properties all read through to that detail, so they always match
 * whatever detail the subclass holds.
 */
package com.prinelio.core.model.db.place

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType

abstract class Place(
) {

    abstract val id: Int

    abstract val detail: PlaceDetail
    abstract val indoorMarkerLocation: IndoorMapLocation?

    val mapLocation: IndoorMapLocation?
        get() = detail.mapLocation

    val name: String
        get() = detail.name

    val description: String
        get() = detail.description

    val imageUrl: String?
        get() = detail.imageUrl

    /**
     * These three map ids are null whenever the detail has no map location.
     */
    val mapSiteId: Int?
        get() = mapLocation?.mapSiteId

    val mapBuildingId: Int?
        get() = mapLocation?.mapBuildingId

    val mapFloorId: Int?
        get() = mapLocation?.mapFloorId

    val displayName: String
        get() = detail.displayName

    val searchable: PlacePresence
        get() = detail.searchable

    val visibleOnMap: PlacePresence
        get() = detail.visibleOnMap

    val promotedAction: ActionLink?
        get() = detail.promotedAction

    val scheduleType: WeeklyScheduleType
        get() = detail.scheduleType

}
