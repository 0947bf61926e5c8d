/*
 * Stores days as minDaysStale in the app-version data via updateData, taking all other fields from
 * the current value by copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.previews

import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsViewModel

class StaleDaysSubmitter(private val viewModel: InAppUpdateSettingsViewModel, private val days: Int) {
    suspend fun submit() {
        viewModel.appVersionRepository.appVersionData.updateData { it.copy(minDaysStale = days) }
    }
}
