package com.prinelio.core.model.db.place

import androidx.room.Entity

import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationApp

/**
 * Keyed on place and app key together, so each app appears at most once per place; a second row
 * with the same pair collides.
 */
@Entity(
	primaryKeys = ["placeId", "appKey"]
)
data class PlaceNavigationApp(
	val placeId: Int,
	val appKey: String,
	val enabled: Boolean,
) {
	/**
	 * Create one from a [CMPlaceNavigationApp].
	 * @param placeId - the id of the associated place.
	 * @param cmPlaceNavigationApp - the JSON model.
	 */
	constructor(placeId: Int, cmPlaceNavigationApp: CMPlaceNavigationApp): this(
		placeId = placeId,
		appKey = cmPlaceNavigationApp.key,
		enabled = cmPlaceNavigationApp.enabled
	)
}
