package com.prinelio.core.ui.indoor

/**
 * Features announced by a tooltip callout; passed by name in the "featureCallout" argument.
 */
enum class NewFeature {
    /**
     * The callout argument carries the constant's name, so renaming an entry breaks stored
     * arguments.
     */
    AMENITY_SEARCH,
    DROPPED_PIN
}
