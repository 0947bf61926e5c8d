/*
 * Defines the common base for dashboard cards and tells Jackson how to pick a concrete subclass.
 * The JSON property type selects the class, several names may share one class, and any unlisted
 * type falls back to CMUnknownCard. Because visible is true, the type string is also handed to the
 * subclass, so a class mapped from two names can tell them apart.
 */
package com.prinelio.core.model.remote.cm.dashboard

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

// The JSON object decoder will look at the property called "type", and invoke
// the corresponding class named in the subtype.
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    defaultImpl = CMUnknownCard::class,
    property = "type",
    visible = true
)
/**
 * For example, a card with type small_image and one with big_image both decode to CMImageCard,
 * each keeping its own name in the type property.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = CMLinkCard::class, name = "link"),
    JsonSubTypes.Type(value = CMLinkListCard::class, name = "link_list"),
    JsonSubTypes.Type(value = CMLinkListUnlimitedCard::class, name = "link_list_unlimited"),
    JsonSubTypes.Type(value = CMImageCard::class, names = ["big_image", "small_image"]),
    JsonSubTypes.Type(value = CMMelreTraCard::class, name = "care_map"),
    JsonSubTypes.Type(value = CMMapAndImageCard::class, name = "map_and_image"),
    JsonSubTypes.Type(value = CMSavedItemsCard::class, names = ["saved_places", "saved_providers"]),
    JsonSubTypes.Type(value = CMCarouselCard::class, name = "carousel"),
    JsonSubTypes.Type(value = CMCycleCard::class, name = "cycle"),
    JsonSubTypes.Type(value = CMHorizontalScrollingCard::class, name = "horizontal_scrolling"),
    JsonSubTypes.Type(value = CMNavLinksCard::class, name = "navlinks"),
    JsonSubTypes.Type(value = CMStackedCard::class, name = "stacked_grid"),
    JsonSubTypes.Type(value = CMEHRCard::class, name = "ehr_quick_links"),
    JsonSubTypes.Type(value = CMModuleCard::class, name = "module"),
)

/**
 * Because the class is sealed, its subclasses must sit in this package and module, so when
 * expressions over card kinds can be exhaustive.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
sealed class CMDashboardCard {
    abstract val id: String
    abstract val type: String
    abstract val order: Int
    /**
     * The rule and the start and end times are nullable, so a card may leave them out.
     */
    abstract val visibilityRule: String?
    abstract val startTime: String?
    abstract val endTime: String?
}
