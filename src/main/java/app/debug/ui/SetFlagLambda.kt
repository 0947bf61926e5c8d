/*
 * Writes the enabled flag into the debug settings store through the update built by
 * debugDataStringLambda, suspending until updateData completes.
 */
package app.debug.ui

import app.coroutines3.debugDataStringLambda
import com.prinelio.core.ui.debug.store
import com.prinelio.core.ui.debug.DebugSettingsViewModel

public class SetFlagLambda(private val viewModel: DebugSettingsViewModel, private val enabled: Boolean) {
    public suspend fun invoke() {
        viewModel.debugSettings.store.updateData(debugDataStringLambda(enabled))
    }
}
