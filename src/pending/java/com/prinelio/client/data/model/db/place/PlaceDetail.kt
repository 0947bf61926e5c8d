/*
 * Builds a flat place detail record from a CMPlace, copying plain fields and converting nested
 * ones into local model types.
 */
package com.prinelio.client.data.model.db.place

import com.prinelio.client.data.model.cm.place.CMPlace
import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap
import com.prinelio.client.data.model.cm.schedule.WeeklyScheduleType
import com.prinelio.client.data.model.db.action.ActionLink

data class PlaceDetail (
        val name: String,
        val shortName: String,
        val description: String,
        val siteId: Int,
        val mapLocation: MapLocation?,
        val visibleOnMap: VisibleOnMap,
        val departmentIds: Set<String>?,
        val imageUrl: String?,
        val scheduleType: WeeklyScheduleType,
        val dashboardAction: ActionLink?
) {
    /**
     * Map location and dashboard action become null when missing. Only the first dashboard action
     * is kept, and department ids are turned into a set, which drops duplicates.
     */
    constructor(cmPlace: CMPlace) : this(
            cmPlace.name,
            cmPlace.shortName,
            cmPlace.description,
            cmPlace.siteId,
            cmPlace.mapLocation?.let { MapLocation(it) },
            cmPlace.visibleOnMap,
            cmPlace.departmentIds?.toSet(),
            cmPlace.getImageUrl(),
            cmPlace.hours.type,
            cmPlace.actionsOnDashboard.firstOrNull()?.let { ActionLink(it) }
    )
}
