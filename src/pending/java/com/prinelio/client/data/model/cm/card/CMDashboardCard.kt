/*
 * Base type for dashboard cards that Jackson reads polymorphically: the JSON "type" property picks
 * CMLinkCard for "link" or CMWaitTimeCard for "expandable_wait_time". Any other or missing type
 * value falls back to CMUnknownCard, so unknown card kinds still parse.
 */
package com.prinelio.client.data.model.cm.card

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Setting visible to true keeps the "type" string in the data passed to the subtype, so it also
 * fills the abstract type property.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = CMUnknownCard::class,
    visible = true
)
@JsonSubTypes(
    JsonSubTypes.Type(value = CMLinkCard::class, name = "link"),
    JsonSubTypes.Type(value = CMWaitTimeCard::class, name = "expandable_wait_time")
)
@JsonIgnoreProperties(ignoreUnknown = true)
abstract class CMDashboardCard {
    abstract val id : String
    abstract val type: String
    abstract val layoutAlignment: AlignmentType?
    abstract val lineTitle : String
    abstract val heightFactor: Float?
    abstract val endTime: String?
    abstract val startTime: String?
    abstract val groupStart: Boolean
    abstract val iconImageUrl: String
    abstract val availableAtSiteIds: List<Int>?
    abstract val backgroundColorRGBA: String
    abstract val textColorRGBA: String
    abstract val dismissible: Boolean
}
