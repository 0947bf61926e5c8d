/*
 * Stop-or-dispose result of a lifecycle effect that resets a shared place state to null, run when
 * the lifecycle stops or the effect leaves composition.
 */
package com.prinelio.core.ui.places.detail

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import com.prinelio.core.model.local.place.LocationDetail

class ClearStateOnStopOrDispose(
    val state: MutableState<LocationDetail.PlaceData?>
) : LifecycleStopOrDisposeEffectResult {

    /**
     * Clearing the state on stop or dispose means the panel shows no stale place data when it
     * comes back.
     */
    override fun runStopOrDisposeEffect() {
        state.value = null
    }
}
