/*
 * On lifecycle pause or disposal, switches the map back to normal mode through whichever callbacks
 * the state holds at that moment.
 */
package com.prinelio.core.ui.parking.spot

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import com.prinelio.core.ui.indoor.MapLifecycleCallbacks

class SaveParkingMapDispose (
    val mapCallbacks: MutableState<MapLifecycleCallbacks>
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        mapCallbacks.value.enterNormalMode()
    }
}
