/*
 * Holds one recent place's name, numeric id, location text and favorite flag, with equality,
 * hashing and string form all built from these four fields.
 */
package com.prinelio.core.model.local.place

/**
 * Model class for Recent Place List
 */
class RecentPlace(
    val placeName: String,
    val placeId: Int,
    val locationText: String,
    val isFavorite: Boolean
) {
    /**
     * Two places are equal only when id, name, location text and favorite flag all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentPlace) return false

        if (placeId != other.placeId) return false
        if (placeName != other.placeName) return false
        if (locationText != other.locationText) return false
        return isFavorite == other.isFavorite
    }

    /**
     * Folds the same four fields that equals compares, multiplying by 31 at each step, so equal
     * places hash alike.
     */
    override fun hashCode(): Int {
        var result = placeId.hashCode()
        result = 31 * result + placeName.hashCode()
        result = 31 * result + locationText.hashCode()
        result = 31 * result + isFavorite.hashCode()
        return result
    }

    override fun toString(): String =
        "RecentPlace(placeId=$placeId, placeName=$placeName, locationText=$locationText, isFavorite=$isFavorite)"
}
