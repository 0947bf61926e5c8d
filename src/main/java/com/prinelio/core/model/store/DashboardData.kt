/*
 * A serializable store model that holds the identifiers of dashboard cards the user has dismissed.
 */
package com.prinelio.core.model.store

import kotlinx.serialization.Serializable

@Serializable
data class DashboardData(
    val dismissedCards: Set<String> = setOf(),
)
