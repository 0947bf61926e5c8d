/*
 * Pairs a place with text describing its location.
 */
package com.prinelio.client.data.model.local.place

import com.prinelio.client.data.model.db.place.Place

data class RecentPlace(val place: Place, val locationText: String)
