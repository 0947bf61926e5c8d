/*
 * Watches the map camera's projection through a Compose snapshot flow and hands every emitted
 * value to a CameraStateCollector built around the given state.
 */
package app.parking

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.prinelio.map.ui.compose.GZMCameraPositionState
import minified.kotlinx.coroutines.flow.FlowKt

private suspend fun CameraStateObserver(
    state: MutableState<*>,
    cameraPositionState: GZMCameraPositionState,
) {
    FlowKt.e(snapshotFlow { cameraPositionState.projection })
        .collect(CameraStateCollector(state))
}
