/*
 * Reports the first step's id each time the steps list changes, and does nothing when the list is
 * empty.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.RoutePreviewStep

@Composable
fun RoutePreviewStepEffect(
    onStepIdSelected: (Int) -> Unit,
    steps: List<RoutePreviewStep>
) {
    LaunchedEffect(steps) {
        if (steps.isNotEmpty()) {
            onStepIdSelected(steps.first().id)
        }
    }
}
