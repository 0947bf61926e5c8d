/*
 * Fills a lazy list, using index to choose the row factories: place rows, curated place groups
 * with optional headers, booking rows or site rows. Each branch passes LazyListScope.items four
 * things: the item count, an optional key function, a content-type function, and a composable row
 * that wraps the items and the click callback. The file-level suppression lets the code build
 * ComposableLambdaImpl instances directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.places

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.compose.lazy.SelectorFunction
import r0.SectionHeaderComposable
import app.places.DispatchingFunction2
import app.ui.network.c
import com.prinelio.core.ui.care.booking.PriviBexItems1
import com.prinelio.core.ui.care.booking.PriviBexItems3
import com.prinelio.core.ui.care.booking.PriviBexItems4
import com.prinelio.core.ui.debug.pcap.PcapSiteListItems1
import com.prinelio.core.ui.debug.pcap.PcapSiteListItems2
import com.prinelio.core.ui.debug.pcap.PcapSiteListItems3
import com.prinelio.core.ui.places.PlaceListItems2
import com.prinelio.core.ui.places.PlaceListItems3
import com.prinelio.core.ui.places.search.panel.CuratedPlaceItems1
import com.prinelio.core.ui.places.search.panel.CuratedPlaceItems2
import com.prinelio.core.ui.places.search.panel.CuratedPlaceItems3

internal class LazyListContentBuilder(
    private val items: List<Any?>,
    private val index: Int,
    private val onItemClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {

    // index selects which screen's list content is emitted
    override fun invoke(lazyListScope: LazyListScope) {
        when (index) {
            0 -> {
                // The key is null, so rows are keyed by position and keep their state by index
                // when the list changes.
                lazyListScope.items(
                    items.size,
                    null,
                    PlaceListItems2(items),
                    ComposableLambdaImpl(-1091073711, true, PlaceListItems3(items, onItemClick)),
                )
            }

            // Here every element must be a pair of an optional section title and that section's
            // items. The unchecked cast fails only when a pair is destructured.
            1 -> {
                (items as List<Pair<String?, List<Any?>>>).forEach { (title, itemsInGroup) ->
                    if (title != null) {
                        // A null title emits no header, so the rows of an untitled group follow
                        // straight after the previous group.
                        lazyListScope.c(
                            ComposableLambdaImpl(755374639, true, SectionHeaderComposable(title)),
                        )
                    }

                    // A new key selector is built for each group and is given that group's own
                    // list along with it.
                    val keySelector = DispatchingFunction2(7)
                    lazyListScope.items(
                        itemsInGroup.size,
                        CuratedPlaceItems1(keySelector, itemsInGroup),
                        CuratedPlaceItems2(itemsInGroup),
                        ComposableLambdaImpl(
                            -1091073711,
                            block = CuratedPlaceItems3(itemsInGroup, onItemClick, itemsInGroup),
                            tracked = true,
                        ),
                    )
                }
            }

            2 -> {
                val contentType = PriviBexItems1.INSTANCE
                lazyListScope.items(
                    items.size,
                    null,
                    PriviBexItems3(contentType, items),
                    ComposableLambdaImpl(-632812321, true, PriviBexItems4(items, onItemClick)),
                )
            }

            else -> {
                // Unlike the place and booking branches, this branch passes a key function, so
                // rows are keyed by the selector instead of by position.
                val keySelector = SelectorFunction(25)
                lazyListScope.items(
                    items.size,
                    PcapSiteListItems1(keySelector, items),
                    PcapSiteListItems2(items),
                    ComposableLambdaImpl(-1091073711, true, PcapSiteListItems3(items, onItemClick)),
                )
            }
        }
    }
}
