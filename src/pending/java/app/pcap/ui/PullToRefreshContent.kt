/*
 * Box-scoped content that passes SizeKt.c and a remembered DispatchLambda, built from the item
 * list and the three callbacks, to LazyDslKt.a; the box scope is never read.
 */
package app.pcap.ui

import androidx.compose.foundation.layout.BoxScope
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import app.auth.dialog.DispatchLambda

class PullToRefreshContent(
    val items: List<*>,
    val onItemClick: Function1<*, *>,
    val onItemLongClick: Function1<*, *>,
    val onRefresh: Function1<*, *>,
) : (BoxScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxSize = SizeKt.c
            composer.startReplaceGroup(-1206078741)
            // This uses plain or, not ||, so every changed call runs on each pass;
            // short-circuiting would skip the later calls and misalign the slots they record.
            val inputsChanged = composer.changedInstance(items) or composer.changed(onItemClick) or
                composer.changed(onItemLongClick) or composer.changed(onRefresh)
            var rememberedContent = composer.rememberedValue()
            // changedInstance compares items by identity, so a new list with equal contents still
            // rebuilds the DispatchLambda; the first pass, when the slot holds Composer.Empty,
            // also builds it.
            if (inputsChanged || rememberedContent === Composer.Empty) {
                rememberedContent = DispatchLambda(1, items, onItemClick, onItemLongClick, onRefresh)
                composer.updateRememberedValue(rememberedContent)
            }
            val listContent = rememberedContent as (LazyListScope) -> Unit
            composer.endReplaceGroup()
            LazyDslKt.a(fillMaxSize, null, null, null, null, null, false, listContent, composer, 6, 254)
        }
    }
}
