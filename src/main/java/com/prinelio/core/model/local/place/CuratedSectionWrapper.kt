/*
 * One section of a curated list: an optional name and its places.
 */
package com.prinelio.core.model.local.place

data class CuratedSectionWrapper(val name: String?, val places: List<ExtendedPlaceDetail>)
