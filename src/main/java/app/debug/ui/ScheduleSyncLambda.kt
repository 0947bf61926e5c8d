/*
 * Stores the enabled flag in the debug settings through debugDataFlagLambda, then schedules
 * recurring data sync. Sync is scheduled only after updateData returns.
 */
package app.debug.ui

import app.coroutines3.debugDataFlagLambda
import com.prinelio.core.ui.debug.store
import com.prinelio.core.ui.debug.DebugSettingsViewModel

public class ScheduleSyncLambda(private val viewModel: DebugSettingsViewModel, private val enabled: Boolean) {
    public suspend fun invoke() {
        viewModel.debugSettings.store.updateData(debugDataFlagLambda(enabled))
        viewModel.dataSyncManager.scheduleRecurringDataSync()
    }
}
