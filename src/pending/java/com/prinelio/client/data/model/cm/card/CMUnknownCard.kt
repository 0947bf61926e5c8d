/*
 * Fills the CMDashboardCard contract for a card type that has no class of its own. Only id and
 * type are required, and every other property defaults to null, false or an empty string.
 */
package com.prinelio.client.data.model.cm.card

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra keys in the payload are ignored rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CMUnknownCard(
    override val id: String,
    override val type: String,
    override val startTime: String? = null,
    override val endTime: String? = null,
    override val availableAtSiteIds: List<Int>? = null,

    override val groupStart: Boolean = false,
    override val dismissible: Boolean = false,

    override val iconImageUrl: String = "",
    override val backgroundColorRGBA: String = "",
    override val textColorRGBA: String = "",
    override val lineTitle: String = "",
    override val heightFactor: Float? = null,
    override val layoutAlignment: AlignmentType? = null
) : CMDashboardCard()
