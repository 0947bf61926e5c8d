/*
 * Splits the location buttons into a promoted list and an unpromoted list.
 */
package com.prinelio.core.model.local.place

data class LocationButtons(val promoted: List<LocationButton>, val unpromoted: List<LocationButton>)
