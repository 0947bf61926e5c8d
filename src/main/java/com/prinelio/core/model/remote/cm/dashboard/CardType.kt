/*
 * Plain string constants for dashboard card types. A value does not always match its constant's
 * name, so compare against the value.
 */
package com.prinelio.core.model.remote.cm.dashboard

object CardType {
    const val BIG_IMAGE = "big_image"
    const val CYCLE = "cycle"
    const val SMALL_IMAGE = "small_image"
    const val LINK = "link"
    /**
     * Written as one word, with no underscore.
     */
    const val NAV_LINKS = "navlinks"
    /**
     * The value adds a grid suffix that the name lacks.
     */
    const val STACKED = "stacked_grid"
    const val HORIZONTAL_SCROLLING = "horizontal_scrolling"
    const val MAP_AND_IMAGE = "map_and_image"
    const val CAROUSEL = "carousel"
    const val LINK_LIST = "link_list"
    const val LINK_LIST_UNLIMITED = "link_list_unlimited"
    const val EHR = "ehr_quick_links"
    const val SAVED_PLACES = "saved_places"
    const val SAVED_PROVIDERS = "saved_providers"
    const val CARE_MAP = "care_map"
    const val MODULE = "module"

}
