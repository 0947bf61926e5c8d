/*
 * Builds the self-guided steps from startStep's index onward and emits them through the pager
 * flow, with a flag for whether the loop covered every remaining step. Each landmark-type step is
 * matched to a landmark for the current map site and given text. ETA steps use the landmark
 * description, and the other types format string resources. Steps with no matching landmark are
 * dropped silently.
 */
package com.prinelio.core.ui.nav

import android.content.Context

import com.prinelio.core.R
import com.prinelio.core.model.local.navigation.SelfGuidedStep
import com.prinelio.map.GZMNavStepInfo
import com.prinelio.map.GZMNavStepType

internal suspend fun IndoorNavViewModel.startSelfGuidedNavStepSeries(
    startStep: GZMNavStepInfo,
    stepInfos: Array<GZMNavStepInfo>,
    context: Context,
) {
    // With no current map location, -1 is passed to findLandmark as the site id.
    val mapSiteId = currentMapLocation?.mapSiteId ?: -1
    var validLandmarkReached = true
    val selfGuidedSteps = buildList {
        // If startStep.index is at or beyond stepInfos.size, the range is empty and an empty list
        // is emitted with the flag still true.
        for (i in (startStep.index until stepInfos.size)) {
            val step = stepInfos[i]
            when (step.type) {
                GZMNavStepType.ETA -> {
                    findLandmark(step, mapSiteId)?.let {
                        add(SelfGuidedStep(step, it.description, it))
                    }
                }
                GZMNavStepType.LANDMARK_BEFORE -> {
                    findLandmark(step, mapSiteId)?.let {
                        add(SelfGuidedStep(step, context.getString(R.string.step_landmark_before, it.name, it.displayName), it))
                    }
                }
                GZMNavStepType.LANDMARK_AFTER -> {
                    findLandmark(step, mapSiteId)?.let {
                        add(SelfGuidedStep(step, context.getString(R.string.step_landmark_after, it.name, it.displayName), it))
                    }
                }
                GZMNavStepType.WAYPOINT -> {
                    findLandmark(step, mapSiteId)?.let {
                        add(SelfGuidedStep(step, context.getString(R.string.step_waypoint_step, it.displayName), it))
                    }
                }
                else -> {
                    // The series stops at the first step of any other type.
                    validLandmarkReached = false
                    // This leaves only the buildList block, so the steps gathered so far are still
                    // emitted.
                    return@buildList
                }
            }
        }
    }
    // validLandmarkReached is false when the series stopped early instead of running to the last step.
    _selfGuidedPager.emit(IndoorNavViewModel.SelfGuidedPager(selfGuidedSteps, validLandmarkReached))
}
