/*
 * Renders one option of a grouped lazy filter list by looking up items[index] and calling
 * itemContent with the scope, that item and the shared contentPadding. The changed flags are first
 * completed for scope and index from the composer, and then decide whether the whole row can be
 * skipped during recomposition. The replace group around the itemContent call must stay balanced
 * on that path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.search.filter.base

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Item content of the lazy filter list: renders the option at the given index with the list's padding.
 */
class FilterListGroupItemContent<T>(
    private val items: List<T>,
    private val itemContent: ComposableLambda,
    private val contentPadding: androidx.compose.foundation.layout.PaddingValues,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Bits 0x06 and 0x30 of changed carry the stability of scope and index; when a bit pair is
     * zero it is computed here from the composer, 4 or 32 meaning changed and 2 or 16 meaning
     * unchanged.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flags = changed
        if ((changed and 0x06) == 0) {
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }

        // Content is skipped only when both inputs are known unchanged (flags masked to 146) and
        // the composer allows skipping; otherwise the item is read and recomposed.
        if ((flags and 0x93) != 146 || !composer.skipping) {
            // An index beyond items throws IndexOutOfBoundsException here, so items must cover the
            // count the list was given.
            val item = items[index]
            composer.startReplaceGroup(2018010080)
            // Only the scope's bits (0x0E) are passed on, since the item and padding arguments
            // have no tracked stability here.
            itemContent(scope, item, contentPadding, composer, flags and 0x0E)
            composer.endReplaceGroup()
        } else {
            // Skipping keeps the row's previous output without calling itemContent or reading
            // items.
            composer.skipToGroupEnd()
        }
    }
}
