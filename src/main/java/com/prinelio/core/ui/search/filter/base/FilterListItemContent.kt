/*
 * Renders one row of the flat filter list. It completes the changed flags for scope and index from
 * the composer, and skips the row when both are known unchanged and skipping is allowed. Otherwise
 * it calls content with the scope, items[index] and the shared contentPadding inside a replace
 * group. The item is read only on that recompose path, and the group start and end must stay
 * paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.search.filter.base

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import kotlin.jvm.internal.Lambda

class FilterListItemContent(
    @JvmField val items: List<*>,
    @JvmField val content: ComposableLambda,
    @JvmField val contentPadding: androidx.compose.foundation.layout.PaddingValues,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Row renderer: looks up items[index] and passes it, with the shared contentPadding, to
     * content.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1 to 3 are unset, so the scope's state is not yet known and is stored as 4 or 2.
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Same for the index in bits 4 to 6: 32 when changed, 16 when not.
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // 146 is 2 + 16 + 128: scope and index both unchanged, with the 128 bit set. Only then,
        // and when composer.skipping is true, is the row body skipped.
        if (dirty and 0x93 == 146 && composer.skipping) {
            // Leaves the row's previous output in place and never reads items.
            composer.skipToGroupEnd()
        } else {
            // An index beyond items throws here, so items must cover the count the list was given.
            val item = items[index]
            composer.startReplaceGroup(2020970847)
            // Only the scope bits (mask 0xe) are passed on; the index does not reach content.
            content.invoke(scope, item, contentPadding, composer, dirty and 0xe)
            composer.endReplaceGroup()
        }
    }
}
