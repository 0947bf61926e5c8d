/*
 * Holds two optional validity flags, one for color data and one for the manifest. Either flag may
 * be null, true or false, and both are compared and hashed by value.
 */
package com.prinelio.core.model.local.data

data class DataLoadStatus(
    val colorValidity: Boolean?,
    val manifestValidity: Boolean?,
) {
    /**
     * Starts both flags at null. The result equals DataLoadStatus(null, null).
     */
    constructor() : this(
        colorValidity = null,
        manifestValidity = null,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataLoadStatus) return false
        if (colorValidity != other.colorValidity) return false
        if (manifestValidity != other.manifestValidity) return false
        return true
    }

    override fun hashCode(): Int {
        // A null flag hashes as 0, so null and false give different hashes.
        var result = colorValidity?.hashCode() ?: 0
        result = 31 * result + (manifestValidity?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DataLoadStatus(" +
            "colorValidity=$colorValidity, " +
            "manifestValidity=$manifestValidity" +
            ")"
    }
}
