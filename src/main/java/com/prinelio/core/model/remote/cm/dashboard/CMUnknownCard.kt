package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Represents a card type that the app doesn't recognize
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMUnknownCard(
    override val id: String,
    override val type: String,
    override val order: Int,
    override val visibilityRule: String? = null,
    override val startTime: String? = null,
    override val endTime: String? = null
) : CMDashboardCard()
