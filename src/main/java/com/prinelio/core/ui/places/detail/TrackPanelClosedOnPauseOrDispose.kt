/*
 * Pause-or-dispose result of a lifecycle effect that reports the place detail panel as closed to
 * analytics. Two shared states drive it: a flag saying a close is still owed, and the parameters
 * the close event carries.
 */
package com.prinelio.core.ui.places.detail

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import com.prinelio.core.util.AnalyticsManager

class TrackPanelClosedOnPauseOrDispose(
    val isTrackedState: MutableState<Boolean>,
    val analyticsParamsState: MutableState<Map<String, Any>?>
) : LifecyclePauseOrDisposeEffectResult {

    /**
     * The flag makes sure each open is reported as closed at most once, even if pause and dispose
     * both run.
     */
    override fun runPauseOrOnDisposeEffect() {
        if (isTrackedState.value) {
            isTrackedState.value = false

            // With the flag set but no parameters, no event is sent, yet the flag is still
            // cleared.
            analyticsParamsState.value?.let { params ->
                AnalyticsManager.trackModalClosed(
                    modal = "PlaceDetailPanel",
                    params = params
                )
            }

            // Parameters are cleared so a later close cannot report the previous place's data.
            analyticsParamsState.value = null
        }
    }
}
