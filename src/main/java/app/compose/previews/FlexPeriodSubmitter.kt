/*
 * Writes days into flexUpdateRequestPeriod of the stored app-version data through updateData;
 * copying the current value keeps every other field unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.previews

import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsViewModel

class FlexPeriodSubmitter(private val viewModel: InAppUpdateSettingsViewModel, private val days: Int) {
    suspend fun submit() {
        viewModel.appVersionRepository.appVersionData.updateData { it.copy(flexUpdateRequestPeriod = days) }
    }
}
