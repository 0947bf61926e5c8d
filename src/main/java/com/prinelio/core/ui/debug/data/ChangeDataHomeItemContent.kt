/*
 * Packages a possibly null data version, an enabled flag and two callbacks as a lazy-list item
 * that draws a DataVersionCell.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.debug.data

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ChangeDataHomeItemContent(
    val version: ChangeDataViewModel.DataVersion?,
    val enabled: Boolean,
    val onAction: () -> Unit,
    val onSelect: (Int) -> Unit
) {
    val content: @Composable LazyItemScope.() -> Unit = { invoke(this) }

    @Composable
    fun invoke(scope: LazyItemScope) {
        // A null version is drawn as DataVersion(null, false), and selections with a null number
        // never reach onSelect.
        DataVersionCell(
            version ?: ChangeDataViewModel.DataVersion(null, false), enabled,
            onAction, { it.version?.let(onSelect) }
        )
    }
}
