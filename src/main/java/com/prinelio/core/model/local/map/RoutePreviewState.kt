/*
 * Pairs route preview inputs with their step list and the id of the current step.
 */
package com.prinelio.core.model.local.map

data class RoutePreviewState(
    val inputs: RoutePreviewInputs,
    val steps: List<com.prinelio.core.ui.places.search.PlaceSearchViewModel.RoutePreviewStep>,
    val currentStepId: Int
)
