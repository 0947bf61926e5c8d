package com.prinelio.core.model.local.place

/**
 * A titled set of place category ids
 */
data class PlaceCategoryList(val ids: Set<Any>,val title: String)
