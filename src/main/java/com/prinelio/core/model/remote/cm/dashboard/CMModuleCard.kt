package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A card handed to a host module by [moduleId]; [moduleData] is passed on as it came.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMModuleCard(
    override val id: String,
    override val type: String,
    override val order: Int,
    @param:JsonProperty("visibility_rule") override val visibilityRule: String?,
    @param:JsonProperty("start_time") override val startTime: String?,
    @param:JsonProperty("end_time") override val endTime: String?,
    @param:JsonProperty("module_id") val moduleId: String,
    @param:JsonProperty("card_name") val cardName: String,
    @param:JsonProperty("module_data") val moduleData: String?,
) : CMDashboardCard()
