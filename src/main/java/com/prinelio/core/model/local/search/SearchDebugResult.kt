package com.prinelio.core.model.local.search

/**
 * Named list of search results for debugging
 */
data class SearchDebugResult(
    val name: String,
    val results: List<Any?>)
