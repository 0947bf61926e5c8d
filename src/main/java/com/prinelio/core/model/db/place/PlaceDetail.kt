package com.prinelio.core.model.db.place

import androidx.room.Embedded

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.remote.cm.place.CMPlace
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence
import com.prinelio.core.model.remote.cm.place.hours.WeeklyScheduleType

/**
 * A place detail - the descriptive information about a place.
 *
 * @property name - the full name of the place destination.
 * @property shortName - a friendly/shortened name of the place.
 * @property description - text describing the place.
 * @property mapLocation - the [IndoorMapLocation] of the place on the indoor map.
 * @property visibleOnMap - the [PlacePresence] on the map.
 * @property searchable - the [PlacePresence] in search.
 * @property departmentIds - the set of department IDs for the department(s) within the place.
 * @property imageUrl - the URL of the image for the place.
 * @property scheduleType - the type of schedule of the place.
 * @property promotedAction - the [ActionLink] for the promoted action related to the place.
 */
data class PlaceDetail(
	val name: String,
	val shortName: String?,
	val description: String,
	@Embedded val mapLocation: IndoorMapLocation?,
	val visibleOnMap: PlacePresence,
	val searchable: PlacePresence,
	val departmentIds: Set<String>?,
	val imageUrl: String?,
	val scheduleType: WeeklyScheduleType,
	@Embedded val promotedAction: ActionLink?,
) {
	/**
	 * Create one from a [CMPlace] model.
	 */
	constructor(cmPlace: CMPlace): this(
		name = cmPlace.name,
		shortName = cmPlace.shortName,
		description = cmPlace.description,
		mapLocation = cmPlace.mapLocation?.let { IndoorMapLocation(it) },
		visibleOnMap = cmPlace.visible,
		searchable = cmPlace.searchable,
		departmentIds = cmPlace.departmentIds?.toSet(),
		imageUrl = cmPlace.media.firstOrNull()?.imageUrl,
		scheduleType = cmPlace.hours.type,
		promotedAction = cmPlace.promotedAction?.let { ActionLink(it) }
	)

	/**
	 * The [shortName] if it is set and not blank, else the [name].
	 */
	internal val displayName: String
		get() = shortName?.takeUnless { it.isBlank() } ?: name
}
