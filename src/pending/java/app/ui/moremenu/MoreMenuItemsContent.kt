/*
 * Passes moreMenuTopContent to scope.d, then gives scope.a the items.size, a MoreMenuLinkKey, a
 * MoreMenuLinkContentType and a ComposableLambdaImpl around MoreMenuLinkItemContent; all three are
 * built on the same items list, and itemContent and itemSpacing reach only the item content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.moremenu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.places.DispatchingFunction2
import app.ui.network.a
import app.ui.network.d
import com.prinelio.core.ui.more.`ComposableSingletons$MoreMenuFragmentKt`
import com.prinelio.core.ui.more.MoreMenuLinkKey
import com.prinelio.core.ui.more.MoreMenuLinkContentType
import com.prinelio.core.ui.more.MoreMenuLinkItemContent

/**
 * Lambda that emits the more-menu header and the indexed menu items into a LazyListScope.
 */
class MoreMenuItemsContent(
    val items: List<*>,
    val itemContent: Function2<*, *, *>,
    val itemSpacing: Float,
) : (LazyListScope) -> Unit {

    /**
     * scope.d is called first on every invocation, even when items is empty and scope.a receives a
     * count of 0.
     */
    override fun invoke(scope: LazyListScope) {
        scope.d(`ComposableSingletons$MoreMenuFragmentKt`.moreMenuTopContent)
        scope.a(
            items.size,
            MoreMenuLinkKey(DispatchingFunction2(14), items),
            MoreMenuLinkContentType(items),
            ComposableLambdaImpl(
                -1091073711,
                true,
                MoreMenuLinkItemContent(items, itemContent, itemSpacing)
            ),
        )
    }
}
