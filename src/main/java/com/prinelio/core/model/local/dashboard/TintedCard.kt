package com.prinelio.core.model.local.dashboard

/**
 * A card that supplies its own background color instead of the theme's card background.
 */
interface TintedCard {
    /**
     * This is already a color int, so remote RGBA strings must be parsed before they get here.
     */
    val backgroundColor: Int
}
