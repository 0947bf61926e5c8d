/*
 * Copies the route preview's steps into the list state, or clears the list after a 400 ms wait
 * when there is no preview.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.runtime.MutableState
import com.prinelio.core.model.local.map.RoutePreviewState
import kotlinx.coroutines.delay

suspend fun RoutePreviewListLoader(
    routePreview: RoutePreviewState?,
    listState: MutableState<List<Any>>
) {
    if (routePreview != null) {
        listState.value = routePreview.steps
    } else {
        // Keeps the old steps briefly before clearing them
        delay(400L)
        listState.value = emptyList()
    }
}
