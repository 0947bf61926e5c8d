package com.prinelio.client.data.model.local.navigation

import com.prinelio.client.data.model.db.place.Landmark
import com.prinelio.map.GZMNavStepInfo

/**
 * A self-guided step: the navigation step, its guidance text and the landmark it refers to.
 */
data class SelfGuidedStep(
    val navStep: GZMNavStepInfo,
    val text: String,
    val landmark: Landmark
)
