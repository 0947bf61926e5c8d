/*
 * Wraps one physician query so it can be run later, with the force-refresh flag and search
 * parameters fixed when the object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.providers.search

import com.prinelio.core.ui.providers.search.ProviderSearchViewModel.SearchParameters

class SearchEffect(
    private val viewModel: ProviderSearchViewModel,
    private val forceRefresh: Boolean,
    private val searchParameters: SearchParameters
) {
    suspend fun execute() = viewModel.queryPhysicians(forceRefresh, searchParameters)
}
