/*
 * Stores serverName in the pcap settings data store through the view model's repository, wrapped
 * in a PcapSettingsUpdate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package aboutscreen

import com.prinelio.core.ui.about.ClientSettingsViewModel

import app.coroutines3.PcapSettingsUpdate

suspend fun UpdateServerNameCoroutine(viewModel: ClientSettingsViewModel, serverName: String) {
  val viewModelVal = viewModel
  val nameVal = serverName
  viewModelVal.pcapsRepository.pcapDataStore.updateData(PcapSettingsUpdate(nameVal, null))
}
