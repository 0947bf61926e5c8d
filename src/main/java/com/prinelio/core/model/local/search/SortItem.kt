/*
 * Pairs a SortType with the text label shown for it.
 */
package com.prinelio.core.model.local.search

import com.prinelio.core.model.remote.cm.search.SortType

data class SortItem(
    val type: SortType,
    val label: String,
)
