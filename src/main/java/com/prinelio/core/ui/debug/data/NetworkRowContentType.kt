/*
 * Gives every network row the null content type, after the lookup has checked that the index lies
 * inside items.
 */
package com.prinelio.core.ui.debug.data

import com.prinelio.core.model.remote.api.environment.Network

// Content type for itemsIndexed: the item is looked up, but no type is given.
class NetworkRowContentType(
    val items: List<Network>
) : (Int) -> Any? {
    /**
     * Returns null, so every row shares one content type. The lookup still throws on a bad index.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
