/*
 * Sorts networks alphabetically by name, ignoring case.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.model.remote.api.environment.Network
import java.util.Locale

/**
 * Compares two Networks by their name
 */
class NetworkNameComparator<T> : Comparator<T> {
    /**
     * Lowercasing with the root locale makes the order case-insensitive and the same on every
     * device locale, so "beta" sorts between "Alpha" and "Gamma".
     */
    override fun compare(o1: T, o2: T): Int {
        // Elements must be Network; any other type throws ClassCastException.
        val g1 = (o1 as Network).name.lowercase(Locale.ROOT)
        val g2 = (o2 as Network).name.lowercase(Locale.ROOT)
        // Names that differ only in case, such as "Alpha" and "alpha", compare as equal.
        return compareValues(g1, g2)
    }
}
