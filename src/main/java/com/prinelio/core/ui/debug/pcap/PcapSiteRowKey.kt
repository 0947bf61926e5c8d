/*
 * Turns a lazy-list index into an item key by passing the index and the site at it to the key
 * function supplied at construction.
 */
package com.prinelio.core.ui.debug.pcap

import com.prinelio.core.model.db.place.MappedSite

// Maps a list index to the item key produced by the given key function
class PcapSiteRowKey(
    private val key: (Int, MappedSite) -> Any,
    private val sites: List<MappedSite>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The index is valid only for the list captured at this composition. An index from a
        // longer list would throw here.
        return key(index, sites[index])
    }
}
