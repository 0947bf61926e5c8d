package com.prinelio.core.model.local.place

/**
 * PlaceSummaryDebugData encapsulates additional data about a PlaceSummary for debugging purpose.
 */
class PlaceSummaryDebugData(
    /**
     * Relative rank of this place within the context.
     */
    val rank: Int,

    /**
     * Estimated wait time for the location, used for sorting.
     */
    val waitTimeMinutesForSort: Int?
)
{
    /**
     * Equal only when both rank and waitTimeMinutesForSort match; a null sort wait time equals
     * only another null.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is PlaceSummaryDebugData) return false

        if(rank != other.rank) return false
        if(waitTimeMinutesForSort != other.waitTimeMinutesForSort) return false
        return true
    }

    /**
     * Uses both fields equals uses, so PlaceSummary.hashCode stays consistent when it folds this
     * in.
     */
    override fun hashCode(): Int
    {
        var result = rank.hashCode()
        result = 31 * result + (waitTimeMinutesForSort?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "PlaceSummaryDebugData(rank=$rank, waitTimeMinutesForSort=$waitTimeMinutesForSort)"
    }

}
