package com.prinelio.core.model.local.place

/**
 * A titled set of place category ids
 */
data class PlaceCategoryList(val name: String, val categoryIds: Set<Int>)
