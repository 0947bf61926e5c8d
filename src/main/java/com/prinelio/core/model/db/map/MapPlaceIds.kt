/*
 * Holds the set of default place ids as an immutable value.
 */
package com.prinelio.core.model.db.map

data class MapPlaceIds(val defaultPlaceIds: Set<Int>)
