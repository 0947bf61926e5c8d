/*
 * Bundles a navigation step's info with its text and a landmark.
 */
package com.prinelio.core.model.local.navigation

import com.prinelio.core.model.db.place.Landmark
import com.prinelio.map.GZMNavStepInfo

data class SelfGuidedStep(
    val navStep: GZMNavStepInfo,
    val text: String,
    val landmark: Landmark
)
