/*
 * Reports the id of the step on the pager's current page each time the page changes. The steps
 * list must hold an entry for every page index.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.RoutePreviewStep
import androidx.compose.foundation.pager.PagerState

@Composable
fun RoutePreviewPagerEffect(pagerState: PagerState, steps: List<RoutePreviewStep>, onStepIdSelected: (Int) -> Unit) {
    LaunchedEffect(pagerState.currentPage) {
        onStepIdSelected(steps[pagerState.currentPage].id)
    }
}
