/*
 * Fills a LazyListScope with one item per element of a list, and each item is rendered with the
 * given elevation. The item count is read once per invoke, and the content-type and content
 * objects are given the same list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.design

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.prinelio.core.ui.debug.design.ElevationSampleShapeContentType
import com.prinelio.core.ui.debug.design.ElevationSampleShapeContent
import com.prinelio.core.ui.debug.design.`ElevationCatalogPaneKt$ElevationSample_kHDZbjc$lambda$10$lambda$9$lambda$8$$inlined$items$default$1`

class ElevationSampleRowContent(
    private val items: List<*>,
    private val elevation: Float
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val contentType = `ElevationCatalogPaneKt$ElevationSample_kHDZbjc$lambda$10$lambda$9$lambda$8$$inlined$items$default$1`.a
        val size = items.size
        // Passing null as the key leaves items keyed by their position.
        scope.items(
            size,
            null,
            ElevationSampleShapeContentType(contentType, items),
            ComposableLambdaImpl(
                -632812321,
                true,
                ElevationSampleShapeContent(items, elevation)
            )
        )
    }
}
