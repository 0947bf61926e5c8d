package com.prinelio.core.ui.care.map

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** First chip of the care filter row: the row's title, which opens the filter choices. */
@Composable
fun CareFilterTitleChip(title: String, onToggle: () -> Unit) {
    AssistChip(
        onClick = onToggle,
        label = { Text(title) },
        leadingIcon = { Icon(Icons.Rounded.Tune, null, modifier = Modifier.size(18.dp)) },
    )
}

/** One care filter; [onSelect] receives the new selection when it is tapped. */
@Composable
fun CareFilterChip(filter: MelreTraViewModel.CareFilter, onSelect: (Boolean) -> Unit) {
    // The chip doesn't toggle itself. It reports the opposite of the filter's current selection
    // and shows the new state only once a changed filter is passed back in.
    FilterChip(
        selected = filter.selected,
        onClick = { onSelect(!filter.selected) },
        label = { Text(filter.label) },
        leadingIcon = {
            AsyncImage(
                model = filter.iconUrl,
                contentDescription = null,
                colorFilter = filter.iconTintColor?.let { ColorFilter.tint(Color(it)) },
                modifier = Modifier.size(18.dp),
            )
        },
    )
}

/** Content types of the care filter items: one per filter, given by [keyProvider]. */
class MelreTraFilterItems(
    private val keyProvider: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * index must lie within items. The key provider gets the item itself, not its index.
     */
    override fun invoke(index: Int): Any? = keyProvider(items[index])
}

/** Every care filter item has the same content type. */
object MelreTraFilterKeyProvider : (Any?) -> Any? {
    /**
     * Null for every item gives all filter chips one content type, so the lazy row can reuse any
     * chip's slot for another filter.
     */
    override fun invoke(item: Any?): Any? = null
}

/** One care filter item of a lazy row; [onSelectionChanged] receives the filter and its new selection. */
class MelreTraFilterItemContent(
    private val items: List<*>,
    private val onSelectionChanged: (Any?, Any?) -> Any?,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An item that is not a CareFilter throws ClassCastException here.
        val filter = items[index] as MelreTraViewModel.CareFilter
        // The callback gets the filter read at this index together with the new selection, never a
        // copy with the selection applied.
        CareFilterChip(filter) { selected -> onSelectionChanged(filter, selected) }
    }
}
