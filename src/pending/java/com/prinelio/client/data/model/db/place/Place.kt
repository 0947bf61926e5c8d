/*
 * Base type for places. Subclasses supply an id and a PlaceDetail, and every other property reads
 * through to that detail each time it is accessed. The map ids go through the optional
 * mapLocation, so they become null when there is no location.
 */
package com.prinelio.client.data.model.db.place

import android.content.Context

import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.data.model.cm.schedule.WeeklyScheduleType
import com.prinelio.client.data.model.db.action.ActionLink

import io.branch.indexing.BranchUniversalObject

/**
 * Abstract class representing top-level information commonly
 * shared amongst all place types
 */
abstract class Place {
    abstract val id: Int
    abstract val detail: PlaceDetail

    val name: String get() = detail.name
    val shortName: String get() = detail.shortName
    val description: String get() = detail.description

    val imageUrl: String get() = detail.imageUrl

    val mapLocation: MapLocation? get() = detail.mapLocation

    /**
     * This is null when the detail has no map location, which differs from the -1 that MapLocation
     * uses as its default.
     */
    val mapSiteId: Int? get() = mapLocation?.mapSiteId
    val mapBuildingId: Int? get() = mapLocation?.mapBuildingId
    val mapFloorId: Int? get() = mapLocation?.mapFloorId

    val siteId: Int get() = detail.siteId

    val departmentIds: Set<String> get() = detail.departmentIds

    val dashboardAction: ActionLink? get() = detail.dashboardAction

    val scheduleType: WeeklyScheduleType get() = detail.scheduleType

    /**
     * Passes the path "places/<id>", the name, null and the imageUrl to the helper, and returns
     * its result, which may be null.
     */
    fun getBranchObject(context: Context): BranchUniversalObject? {
        return AnimatorSetCompat.F(context, "places/$id", name, null, imageUrl)
    }
}
