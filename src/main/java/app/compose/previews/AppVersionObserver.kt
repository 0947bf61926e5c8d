/*
 * Copies each emitted item of the stored app-version data into the view model, minDaysStale to
 * selectedDay and flexUpdateRequestPeriod to selectedHour.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.previews

import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsViewModel
import kotlinx.coroutines.flow.collectLatest

class AppVersionObserver(private val viewModel: InAppUpdateSettingsViewModel) {
    suspend fun observe() {
        // observe suspends until the flow completes or the calling coroutine is cancelled.
        viewModel.appVersionRepository.appVersionData.data.collectLatest { data ->
            viewModel.selectedDay.value = data.minDaysStale
            viewModel.selectedHour.value = data.flexUpdateRequestPeriod
        }
    }
}
