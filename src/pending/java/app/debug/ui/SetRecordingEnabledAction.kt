/*
 * Writes the recording flag to the pcap data store, using the enabled value fixed when the action
 * was built.
 */
package app.debug.ui

import com.prinelio.core.ui.debug.DebugSettingsViewModel

import app.coroutines3.SetRecordingFlagAction

import kotlinx.coroutines.CoroutineScope

class SetRecordingEnabledAction : suspend (CoroutineScope) -> Unit {
    private val model: DebugSettingsViewModel
    private val enabled: Boolean

    constructor(model: DebugSettingsViewModel, enabled: Boolean) {
        this.model = model
        this.enabled = enabled
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Unlike the other setters, this update goes to the pcaps repository's data store rather
        // than the settings repository's.
        this.model.pcapsRepository.pcapDataStore.update(SetRecordingFlagAction(enabled, null))
    }
}
