package com.prinelio.core.model.db.place

import androidx.room.Entity

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.remote.cm.place.nav.CMPlaceNavigationGeo

/**
 * Keyed on place and type together, so each navigation type appears at most once per place.
 */
@Entity(
	primaryKeys = ["placeId", "type"]
)
/**
 * A null coordinates value means the source lacked either lat or lon; a partial pair is never
 * stored.
 */
data class PlaceNavigationGeo(
	val placeId: Int,
	val type: String,
	val enabled: Boolean,
	val coordinates: LatLng?,
) {
	/**
	 * Create one from a [CMPlaceNavigationGeo]; coordinates are set only when both lat and lon are present.
	 * @param placeId - the id of the associated place.
	 * @param cmPlaceNavigationApp - the JSON model.
	 */
	constructor(placeId: Int, cmPlaceNavigationApp: CMPlaceNavigationGeo): this(
		placeId = placeId,
		type = cmPlaceNavigationApp.type,
		enabled = cmPlaceNavigationApp.enabled,
		coordinates = cmPlaceNavigationApp.lat?.let { lat ->
			cmPlaceNavigationApp.lon?.let { lon -> LatLng(lat.toDouble(), lon.toDouble()) }
		}
	)
}
