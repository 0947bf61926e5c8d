/*
 * Orders search results by their nearest practice distance in feet, handing both distances to the
 * wrapped comparator; each item must be a PhysicianSearchResult or the cast throws.
 */
package com.prinelio.client.ui.providers.search

import com.prinelio.client.data.model.local.physician.PhysicianSearchResult
import java.util.Comparator

class NearestDistanceComparator<T, V>(private val comparator: Comparator<V>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return comparator.compare(
                (a as PhysicianSearchResult).nearestPracticeDistanceFeet as V,
                (b as PhysicianSearchResult).nearestPracticeDistanceFeet as V)
    }
}
