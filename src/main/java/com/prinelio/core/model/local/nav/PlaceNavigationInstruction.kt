/*
 * Pairs a place id with a NavigationInstruction and exposes four of its fields directly.
 */
package com.prinelio.core.model.local.nav

import com.prinelio.core.model.db.place.NavigationInstruction

data class PlaceNavigationInstruction(
    val navPlaceId: Int,
    val navInstruction: NavigationInstruction,
) {
    /**
     * Each getter reads navInstruction on every access instead of copying values when constructed.
     */
    val message get() = navInstruction.message
    val imageUrl get() = navInstruction.imageUrl
    val acceptOnly get() = navInstruction.acceptOnly
    val redirectPlaceId get() = navInstruction.redirectPlaceId
}
