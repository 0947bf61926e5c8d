/*
 * Gives each site row the same null content type, so the lazy list can reuse any row's slot for
 * any other site.
 */
package com.prinelio.core.ui.debug.pcap

import com.prinelio.core.model.db.place.MappedSite

// All items share the default (null) content type
class PcapSiteRowContentType(
    private val sites: List<MappedSite>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the entry keeps an out-of-range index failing here. Every valid index gets the
        // same null type.
        sites[index]
        return null
    }
}
