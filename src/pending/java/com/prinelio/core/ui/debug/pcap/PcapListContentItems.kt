/*
 * Supplies the per-index functions for a lazy list of captures. One maps an index to a key through
 * the DailyScheduleHoursJoiner, one gives every index a null content type, and one composes the
 * row for that index. All three read their own list reference, so they must be given the same list
 * for keys, types and rows to line up.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.prinelio.core.model.remote.api.pcap.Pcap
import app.map.parking.DailyScheduleHoursJoiner

// Default content type: every item has none.
object `PcapListContentNullLambda$1` : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}

// Key of the item at the given index.
class `PcapListContentItemsLambda$1`(itemContent: DailyScheduleHoursJoiner, items: List<*>) : (Int) -> Any? {
    val `$items`: List<*>

    val `$itemContent`: DailyScheduleHoursJoiner

    init {
        `$itemContent` = itemContent
        `$items` = items
    }

    /**
     * An index past the end throws from the list lookup, so this key function must share its list
     * with the row.
     */
    override fun invoke(index: Int): Any? {
        val item = `$items`[index]
        return `$itemContent`.invoke(item)
    }
}

// Content type of the item at the given index.
class `PcapListContentDefaultLambda$1`(defaultItem: `PcapListContentNullLambda$1`, items: List<*>) : (Int) -> Any? {
    val `$items`: List<*>

    val `$defaultItem`: `PcapListContentNullLambda$1`

    init {
        `$defaultItem` = defaultItem
        `$items` = items
    }

    override fun invoke(index: Int): Any? {
        // The item is still fetched, so an out-of-range index throws here even though the result
        // is always null.
        return `$defaultItem`.invoke(`$items`[index])
    }
}

// Row for one capture followed by a divider; the default capture gets its own layout.
class `PcapListContentRowLambda$1`(
    items: List<Pcap>,
    onDefaultAction: (Pcap) -> Unit,
    onDownload: (Pcap) -> Unit,
    onDelete: (Pcap) -> Unit
) {
    val `$items`: List<Pcap>

    val `$onDefaultAction`: (Pcap) -> Unit

    val `$onDelete`: (Pcap) -> Unit

    val `$onDownload`: (Pcap) -> Unit

    init {
        `$items` = items
        `$onDefaultAction` = onDefaultAction
        `$onDownload` = onDownload
        `$onDelete` = onDelete
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val capture: Pcap = `$items`[index]
        if (capture.isDefaultPcap) {
            // The default row gets only the default-action callback, so download and delete are
            // never wired to it.
            PcapActionRow(capture, `$onDefaultAction`)
        } else {
            // Every other capture gets all three callbacks.
            PcapListItem(capture, `$onDefaultAction`, `$onDownload`, `$onDelete`)
        }
        // Drawn after every row, including the last one.
        HorizontalDivider()
    }
}
