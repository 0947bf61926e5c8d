package com.prinelio.core.ui.debug.data

import com.prinelio.core.model.remote.api.environment.Network
import app.saver.IndexedItemContent

// Item key for itemsIndexed: passes the index and its item to the key function.
class NetworkRowKey(
    val content: IndexedItemContent,
    val items: List<Network>
) : (Int) -> Any {
    /**
     * The key comes from the index and the network at that index. An index outside items throws.
     */
    override fun invoke(index: Int): Any = content.invoke(index, items[index])!!
}
