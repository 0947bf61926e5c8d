/*
 * Routes a value from a debug settings control into the view model according to kind, usually by
 * launching a suspend action in viewModelScope. Each branch casts the incoming Any to the type it
 * expects, so a wrong type for a kind throws before anything is launched. Kinds 0 and 1 are gated
 * on availability flags. Kind 4 chooses its action by PcapMode ordinal, and kind 8 handles a
 * confirm dialog answer. Every other kind launches its action unconditionally.
 */
package debug.settings

import app.debug.ui.ApplyFlagLambda
import app.debug.ui.ScheduleSyncLambda
import app.debug.ui.SetCaptureEnabledAction
import app.debug.ui.SetCaptureModeAction
import app.debug.ui.SetFlagLambda
import app.debug.ui.SetPlaybackEnabledAction
import app.debug.ui.SetPlaybackModeAction
import app.debug.ui.SetRecordingEnabledAction
import app.debug.ui.StopPcapPlaybackAction
import app.debug.ui.StopPcapRecordingAction
import app.debug.ui.StopPcapSessionsAction
import app.debug.ui.SubmitNonBlankLambda

import androidx.lifecycle.viewModelScope

import com.prinelio.core.ui.debug.DebugSettingsViewModel
import com.prinelio.core.ui.debug.StartPcapRecording
import com.prinelio.ips.GZMLocation

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.launch

class DebugSettingsHandler(
    private val viewModel: DebugSettingsViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val configuration = value as Boolean
                // The availability flag is cast to Boolean; when it is false, the toggle is
                // ignored without any feedback.
                if ((viewModel.playbackModeAvailable.value as Boolean)) {
                    viewModel.viewModelScope.launch(
                        block = SetPlaybackModeAction(viewModel, configuration, null),
                    )
                }
            }
            1 -> {
                val value = value as Boolean
                // The same gate as kind 0, but it uses the capture flag.
                if ((viewModel.captureModeAvailable.value as Boolean)) {
                    viewModel.viewModelScope.launch(
                        block = SetCaptureModeAction(viewModel, value, null),
                    )
                }
            }
            2 -> {
                val enabled = value as Boolean
                viewModel.viewModelScope.launch(
                    block = SetCaptureEnabledAction(viewModel, enabled, null),
                )
            }
            3 -> {
                val playbackEnabled = value as Boolean
                viewModel.viewModelScope.launch(
                    block = SetPlaybackEnabledAction(viewModel, playbackEnabled, null),
                )
            }
            4 -> {
                val mode = value as DebugSettingsViewModel.PcapMode
                // Matching on ordinal ties each action to the declaration order of PcapMode; for
                // example, ordinal 1 launches StopPcapSessionsAction. Reordering the constants
                // changes which action runs, and any ordinal above 2 throws.
                when (mode.ordinal) {
                    0 -> {
                        viewModel.viewModelScope.launch(
                            block = StopPcapPlaybackAction(viewModel, null),
                        )
                    }
                    1 -> {
                        viewModel.viewModelScope.launch(
                            block = StopPcapSessionsAction(viewModel, null),
                        )
                    }
                    2 -> {
                        viewModel.viewModelScope.launch(
                            block = StopPcapRecordingAction(viewModel, null),
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                // Only this kind takes a String; the text is passed to SubmitNonBlankLambda
                // unchanged.
                val text = value as String
                viewModel.viewModelScope.launch(
                    block = SubmitNonBlankLambda(text, viewModel, null),
                )
            }
            6 -> {
                val enabled = value as Boolean
                viewModel.viewModelScope.launch(
                    block = SetRecordingEnabledAction(viewModel, enabled, null),
                )
            }
            7 -> {
                val enabled = value as Boolean
                viewModel.viewModelScope.launch(
                    block = ApplyFlagLambda(viewModel, enabled, null),
                )
            }
            8 -> {
                val enabled = value as Boolean
                // The dialog is hidden for either answer, and a false answer does nothing more.
                viewModel.confirmDialogVisible.value = false
                if (enabled) {
                    // The nullable cast lets recording start without a known location; the value
                    // is read once and captured by the launched action.
                    val location = (viewModel.locationRepository.currentLocation.state.value as GZMLocation?)
                    viewModel.viewModelScope.launch(
                        block = StartPcapRecording(viewModel, location, null),
                    )
                }
            }
            9 -> {
                val enabled = value as Boolean
                viewModel.viewModelScope.launch(
                    block = SetFlagLambda(viewModel, enabled, null),
                )
            }
            else -> {
                // This branch catches every kind above 9 and any negative kind.
                val enabled = value as Boolean
                viewModel.viewModelScope.launch(
                    block = ScheduleSyncLambda(viewModel, enabled, null),
                )
            }
        }
    }
}
