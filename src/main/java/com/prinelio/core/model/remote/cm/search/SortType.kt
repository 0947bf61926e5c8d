/*
 * Sort orders for place search, chosen from config strings.
 */
package com.prinelio.core.model.remote.cm.search

enum class SortType {
    RANK,
    DISTANCE,
    TRAVEL_TIME,
    ALPHA,
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive: "travel-time" uses a hyphen, so "travel_time",
         * "Rank", null or any other text gives null.
         */
        internal fun fromConfigParam(param: String?): SortType? = when (param) {
            "rank" -> RANK
            "distance" -> DISTANCE
            "travel-time" -> TRAVEL_TIME
            "alpha" -> ALPHA
            else -> null
        }
    }
}
