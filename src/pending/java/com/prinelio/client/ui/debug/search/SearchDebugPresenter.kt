/*
 * Builds one SearchDebugResult for each entry of the repository's scopedFts and hands the list to
 * the view, titled with the query phrase.
 */
package com.prinelio.client.ui.debug.search

import com.prinelio.client.data.model.local.search.SearchDebugResult
import com.prinelio.client.ui.base.BasePresenter
import core.app.client.data.repository.SearchRepository
import core.app.client.data.repository.SearchResultComparator
import core.app.client.ui.debug.search.SearchDebugView

class SearchDebugPresenter(
        val searchRepository: SearchRepository
) : BasePresenter<SearchDebugView>() {

    fun search(view: SearchDebugView) {
        val query = searchRepository.query
        // With no query, the list is empty and the title is blank. Otherwise each pair's first
        // value is the scope that is searched and its second value is the title shown.
        val results = query?.let {
            searchRepository.scopedFts.map {
                val scopeTitle = it.second
                val results = searchRepository.searchEngine.debugResult(query, it.first)
                        .sortedWith(SearchResultComparator())
                return@map SearchDebugResult(scopeTitle, results)
            }
        }.orEmpty()
        view.showResults(query?.phrase.orEmpty(), results)
    }
}
