package com.prinelio.core.model.local.map

/**
 * currentStepId selects the step being shown out of steps.
 */
data class RoutePreviewState(
    val inputs: RoutePreviewInputs,
    val steps: List<Direction>,
    val currentStepId: Int
)
