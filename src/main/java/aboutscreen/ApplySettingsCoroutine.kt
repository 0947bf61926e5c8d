/*
 * Writes to the pcap settings data store through the view model's repository, always with the
 * toggle lambda given shouldReset, then, only when shouldReset is true, with the update lambda
 * given true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package aboutscreen

import com.prinelio.core.ui.about.ClientSettingsViewModel

import app.coroutines3.PcapSettingsToggleLambda
import app.coroutines3.PcapSettingsUpdateLambda

suspend fun ApplySettingsCoroutine(viewModel: ClientSettingsViewModel, shouldReset: Boolean) {
  val viewModelVal = viewModel
  val settingsVal = shouldReset
  viewModelVal.pcapsRepository.pcapDataStore.updateData(PcapSettingsToggleLambda(settingsVal, null))
  if (settingsVal) {
    viewModelVal.pcapsRepository.pcapDataStore.updateData(PcapSettingsUpdateLambda(true, null))
  }
}
