package com.prinelio.client.data.model.cm.search

/**
 * Sort orders for search results.
 */
enum class SortType {
    /**
     * CMSearchConfig defaults to RANK's lowercase name, "rank", which fromConfigParam maps back to
     * RANK.
     */
    RANK,
    DISTANCE,
    ALPHA;

    companion object {
        /**
         * Maps a configuration parameter value to a SortType, or null if the value is unknown.
         * "trip-time" is treated the same as "distance".
         */
        fun fromConfigParam(param: String?): SortType? {
            // Matching is exact and case-sensitive, so "Rank" or null yields null, never a
            // default.
            return when (param) {
                "rank" -> RANK
                "distance" -> DISTANCE
                "alpha" -> ALPHA
                "trip-time" -> DISTANCE
                else -> null
            }
        }
    }
}
