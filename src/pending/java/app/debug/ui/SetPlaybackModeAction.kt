/*
 * Writes the playback mode flag to the debug settings data store, using the enabled value fixed
 * when the action was built.
 */
package app.debug.ui

import com.prinelio.core.ui.debug.DebugSettingsViewModel

import app.coroutines3.SetPlaybackModeFlagAction

import kotlinx.coroutines.CoroutineScope

/**
 * Each invocation issues the same single update.
 */
class SetPlaybackModeAction : suspend (CoroutineScope) -> Unit {
    private val model: DebugSettingsViewModel
    private val enabled: Boolean

    constructor(model: DebugSettingsViewModel, enabled: Boolean) {
        this.model = model
        this.enabled = enabled
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        this.model.settingsRepository.dataStore.update(SetPlaybackModeFlagAction(enabled, null))
    }
}
