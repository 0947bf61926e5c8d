/*
 * Holds a building id and names; the display name prefers a non-blank short name.
 */
package com.prinelio.core.model.db.place

data class BuildingIdAndName(
    val id: Int,
    val name: String,
    val shortName: String?,
) {
    val displayName: String
        get() {
            return shortName?.takeIf { it.isNotBlank() } ?: name
        }
}
