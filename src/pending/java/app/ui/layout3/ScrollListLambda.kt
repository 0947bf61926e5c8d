/*
 * Adds one lazy list item per entry of host, with key, content type and item content each built
 * over host. The content object also receives the version flag and both callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layout3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.compose.lazy.SelectorFunction
import com.prinelio.core.ui.dashboard.cards.collection.HorizontalCardItemsDefault1
import com.prinelio.core.ui.dashboard.cards.collection.HorizontalCardItemsDefault2
import com.prinelio.core.ui.dashboard.cards.collection.HorizontalCardItemsDefault3

class ScrollListLambda(
    val host: List<Any?>,
    val version: Boolean,
    val primaryCallback: Function2<Any?, Any?, Any?>,
    val secondaryCallback: Function2<Any?, Any?, Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // keyFactory pairs this selector with host to produce each item's key.
        val keySelector = SelectorFunction(13)
        val itemCount = host.size
        val keyFactory = HorizontalCardItemsDefault1(keySelector, host)
        val contentTypeFactory = HorizontalCardItemsDefault2(host)
        val itemContent = HorizontalCardItemsDefault3(host, version, primaryCallback, secondaryCallback)
        // When host is empty, itemCount is 0 and no items are added.
        scope.items(itemCount, keyFactory, contentTypeFactory, ComposableLambdaImpl(-1091073711, true, itemContent))
        return Unit
    }
}
