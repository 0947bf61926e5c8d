/*
 * Keeps a map-visible flag in step with the page state. It logs a modal-open event when the search
 * page shows and a modal-close event when results replace it.
 */
package com.prinelio.core.ui.providers.search

import androidx.compose.runtime.MutableState
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel.PageState
import com.prinelio.core.util.AnalyticsManager

class MapSearchAnalyticsEffect(
    private val pageState: MutableState<PageState>,
    private val mapVisible: MutableState<Boolean>
) {
    fun execute() {
        // Each branch flips the flag it tests, so running again in the same state logs nothing
        // more. Any other page state leaves the flag unchanged.
        when {
            pageState.value is PageState.Search && !mapVisible.value -> {
                AnalyticsManager.trackSimpleEvent("MapSearchModal")
                mapVisible.value = true
            }
            pageState.value is PageState.Results && mapVisible.value -> {
                AnalyticsManager.trackModalClosed("MapSearchModal", mapOf())
                mapVisible.value = false
            }
        }
    }
}
