/*
 * Holds a mutable name paired with a mutable list of GZMDebugResult entries.
 */
package com.prinelio.client.data.model.local.search

import com.prinelio.search.GZMDebugResult

data class SearchDebugResult(
    var name: String,
    var results: List<GZMDebugResult>
)
