/*
 * Updates the pcap manager's settings store with an ApplyFlagAction that carries the enabled flag
 * and a null second argument.
 */
package app.debug.ui

import app.coroutines3.ApplyFlagAction
import com.prinelio.core.ui.debug.DebugSettingsViewModel

public class ApplyFlagLambda(private val viewModel: DebugSettingsViewModel, private val enabled: Boolean) {
    public suspend fun invoke() {
        viewModel.pcapManager.settingsStore.update(ApplyFlagAction(enabled, null))
    }
}
