/*
 * Serves two roles chosen by page. With page 0, it maps an index to the id of the CarouselCardPage
 * at that position in version. With any other page, it treats its argument as a LazyListScope and
 * adds one item per entry of version.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layout3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.prinelio.core.model.db.dashboard.CarouselCardPage
import com.prinelio.core.ui.debug.design.ElevationItemsDefault1
import com.prinelio.core.ui.debug.design.ElevationItemsDefault3
import com.prinelio.core.ui.debug.design.ElevationItemsDefault4

class CarouselCardLazyItems(
    val version: List<Any?>,
    val page: Int,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        when (page) {
            // A non-Int index or an entry that is not a CarouselCardPage throws
            // ClassCastException, and an index past the end throws IndexOutOfBoundsException.
            0 -> return (version[index as Int] as CarouselCardPage).id
            else -> {
                val scope = index as LazyListScope
                // The key is null, so items are keyed by position. Content type and content both
                // come from the same version list.
                scope.items(
                    version.size, null, ElevationItemsDefault3(ElevationItemsDefault1.INSTANCE, version),
                    ComposableLambdaImpl(
                        -632812321,
                        true, ElevationItemsDefault4(version)
                    )
                )
                return Unit
            }
        }
    }
}
