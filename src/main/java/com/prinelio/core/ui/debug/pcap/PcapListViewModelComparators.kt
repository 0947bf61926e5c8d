/*
 * Orders captures for display: default captures come first, and captures with the same default
 * flag are ordered newest capturedAt first.
 */
package com.prinelio.core.ui.debug.pcap

import com.prinelio.core.model.remote.api.pcap.Pcap

// Default captures first.
class `PcapDefaultFirstComparator$1` : Comparator<Pcap> {
    override fun compare(o1: Pcap, o2: Pcap): Int {
        // The arguments are swapped because false sorts before true; with o1 default and o2 not,
        // compareValues(false, true) is negative, so o1 comes first.
        return compareValues(o2.isDefaultPcap, o1.isDefaultPcap)
    }
}

// Then the most recent capture first.
class `PcapThenCapturedAtComparator$1`(primaryComparator: `PcapDefaultFirstComparator$1`) : Comparator<Pcap> {
    val primaryComparator: `PcapDefaultFirstComparator$1`

    init {
        this.primaryComparator = primaryComparator
    }

    override fun compare(a: Pcap, b: Pcap): Int {
        val primary: Int = primaryComparator.compare(a, b)
        if (primary != 0) {
            return primary
        }
        // Reached only when both captures have the same default flag; swapping b and a puts a
        // later capturedAt ahead of an earlier one.
        return compareValues(b.capturedAt, a.capturedAt)
    }
}
