package com.prinelio.core.ui.debug.pcap

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelio.core.ui.widget.button.longClickButton
import ui.debug.location.MultiCaseFunction
import app.pcap.ui.SiteNameCallback

// Default content type: every item has none.
object `PcapItemNullLambda$1` : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}

// Key of the item at the given index.
class `PcapItemItemsLambda$1`(itemContent: MultiCaseFunction, items: List<*>) : (Int) -> Any? {
    val `$items`: List<*>

    val `$itemContent`: MultiCaseFunction

    init {
        `$itemContent` = itemContent
        `$items` = items
    }

    override fun invoke(index: Int): Any? {
        // The index comes from the list itself; an index outside items throws.
        val item = `$items`[index]
        return `$itemContent`.invoke(item)
    }
}

// Content type of the item at the given index.
class `PcapItemDefaultLambda$1`(defaultItem: `PcapItemNullLambda$1`, items: List<*>) : (Int) -> Any? {
    val `$items`: List<*>

    val `$defaultItem`: `PcapItemNullLambda$1`

    init {
        `$defaultItem` = defaultItem
        `$items` = items
    }

    override fun invoke(index: Int): Any? {
        // Always null, whatever the item, so all rows share one content type.
        return `$defaultItem`.invoke(`$items`[index])
    }
}

/**
 * Row showing a button for one site; clicking it passes the site to the click callback.
 */
class `PcapItemRowLambda$1`(items: List<String>, onItemClick: (String) -> Unit) {
    val `$items`: List<String>

    val `$onItemClick`: (String) -> Unit

    init {
        `$items` = items
        `$onItemClick` = onItemClick
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val site: String = `$items`[index]
        // Keyed on both the callback and the site, so a reused row never passes a stale site or an
        // old callback, and the click lambda isn't rebuilt on every recomposition.
        val onClick: () -> Unit = remember(`$onItemClick`, site) {
            SiteNameCallback(site, `$onItemClick`) as () -> Unit
        }
        longClickButton(text = site, onClick = onClick)
    }
}
