/*
 * Bundles a saved parking entry with route data: the parking type as a string, a continue flag, a
 * destination name, and an optional place id and coordinates.
 */
package com.prinelio.client.data.model.local.parking

import com.google.android.libraries.maps.model.LatLng

class ParkingRouteDetail (val savedParking: SavedParking,
                          val parkingType: String,
                          val shouldContinueToNextSite: Boolean,
                          val destinationPlaceId: Int?,
                          val destinationName: String,
                          val destLatLng: LatLng?) {

}
