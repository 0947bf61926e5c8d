/*
 * Pairs a place with a flag saying whether it is a favorite.
 */
package com.prinelio.client.data.model.local.place

import com.prinelio.client.data.model.db.place.Place

data class ChildPlaceDetail(val place: Place, val isFavorite: Boolean)
