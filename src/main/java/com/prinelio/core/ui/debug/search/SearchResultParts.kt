package com.prinelio.core.ui.debug.search

import com.prinelio.search.GZMSearchResult

// A search result as the search debug screen splits it: the result id the engine explains, and the
// header it is listed under.

operator fun GZMSearchResult.component1(): Int = id

/**
 * For example, id 12 with rank 3 gives "12 (rank 3)".
 */
operator fun GZMSearchResult.component2(): String = "$id (rank $rank)"
