/*
 * Suspending loop that, while a packet capture runs, rewrites the Capture status in pcapStatusFlow
 * with the time elapsed since the capture started.
 */
package app.debug.ui

import com.prinelio.core.ui.debug.DebugSettingsViewModel
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

public class PcapDurationTicker(private val viewModel: DebugSettingsViewModel) {
    public suspend operator fun invoke() {
        // Returns at once when no capture is running, so no delay is spent.
        if (!viewModel.pcapManager.isCapturing) return
        // Refreshes the elapsed capture time once a second while a capture runs.
        do {
            delay(1000L)
            val currentState = viewModel.pcapManager.captureStartedAt
            if (currentState != null) {
                val capture = viewModel.pcapStatusFlow.value as? DebugSettingsViewModel.PcapStatus.Capture
                if (capture != null) {
                    // For a start at 10,000 ms and now at 13,500 ms, durationMillis becomes 3,500.
                    // copy keeps the status's other fields.
                    viewModel.pcapStatusFlow.value = capture.copy(
                        durationMillis = Clock.System.now().toEpochMilliseconds() - currentState.toEpochMilliseconds()
                    )
                }
            }
        } while (viewModel.pcapManager.isCapturing)
    }
}
