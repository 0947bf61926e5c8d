package com.prinelio.core.ui.debug.data

import com.prinelio.core.model.remote.api.environment.Network

import java.util.Locale

import kotlin.comparisons.compareValues

/**
 * Orders networks by name without regard to case.
 */
class NetworkNameComparator : java.util.Comparator<Network> {

    /**
     * Compares its two arguments for order.
     *
     * Network are sorted according to their names, ignoring case
     *
     * Returns zero if the arguments are mutually comparable and support comparison (are equal),
     * a negative number if the first argument is less than (precedes or is a prefix of)
     * the second, or a positive number if the first argument is greater than (follows or extends)
     * the second.
     */
    override fun compare(net1: Network, net2: Network): Int {
        // Locale.ROOT makes lowercasing independent of the device locale, so the order does not
        // change with language settings. For example, "Beta" and "beta" compare as equal, and
        // "alpha" comes before "Beta".
        return compareValues(net1.name.lowercase(Locale.ROOT), net2.name.lowercase(Locale.ROOT))
    }

}
