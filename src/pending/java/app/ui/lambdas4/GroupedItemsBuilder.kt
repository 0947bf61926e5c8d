/*
 * Fills a lazy list with a flat run of items, followed by one section per group, and each section
 * can be led by a header entry. The items and groups are fixed at construction, and invoke is the
 * list-building callback. Every row, flat or grouped, is drawn through the same item content
 * lambda and padding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas4

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.network.c
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

import filterlist.StickyHeaderItem

import com.prinelio.core.ui.search.filter.base.FilterListItemContentType
import com.prinelio.core.ui.search.filter.base.FilterListItemContent
import com.prinelio.core.ui.search.filter.base.FilterListGroupItemContentType
import com.prinelio.core.ui.search.filter.base.FilterListGroupItemContent
import com.prinelio.core.ui.search.filter.base.FilterGroupKeyFunction
import com.prinelio.core.ui.search.filter.base.FilterItemKeyFunction

/**
 * Sections are emitted in the map's own iteration order, so their order follows however the map
 * was built.
 */
class GroupedItemsBuilder(
    @JvmField val items: List<Any>,
    @JvmField val groups: Map<String, List<Any>>,
    @JvmField val itemContent: ComposableLambda,
    @JvmField val contentPadding: PaddingValuesImpl,
    @JvmField val showHeaders: Boolean
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // With a null key, the lazy list keys rows by position, so inserting or removing an item
        // shifts the identity of every later row.
        scope.items(
            count = items.size,
            key = null,
            contentType = FilterListItemContentType(
                FilterItemKeyFunction.INSTANCE,
                items
            ),
            itemContent = ComposableLambdaImpl(
                -632812321,
                true,
                FilterListItemContent(
                    items,
                    itemContent,
                    contentPadding
                )
            )
        )
        
        // Add Groups
        groups.forEach { entry ->
            if (showHeaders) {
                // The header is built from the whole map entry and added through scope.c. A group
                // with no items still gets its header when showHeaders is true.
                val header = StickyHeaderItem(entry)
                scope.c(ComposableLambdaImpl(1706091174, true, header))
            }
            // Group rows reuse itemContent and contentPadding from the flat items. Only the source
            // list and the content-type function differ.
            val groupItems = entry.value
            scope.items(
                count = groupItems.size,
                key = null,
                contentType = FilterListGroupItemContentType(
                    FilterGroupKeyFunction.INSTANCE,
                    groupItems
                ),
                itemContent = ComposableLambdaImpl(
                    -632812321,
                    true,
                    FilterListGroupItemContent(
                        groupItems,
                        itemContent,
                        contentPadding
                    )
                )
            )
        }
    }

}
