/*
 * Serializable holder for recent searches, defaulting to an empty list when the field is absent.
 */
package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

@Serializable
data class SearchData(
    val recentSearches: List<RecentSearch> = emptyList()
)
