/*
 * Applies the debug screen's selected environment, network, channel and data version, doing
 * nothing unless all four are set. It resets the data load repository and stores the channel lock
 * and auto-update flag in the stash. If anything differs from the current state, it cancels
 * pending manifest downloads, may switch push handling, and publishes a download trigger;
 * otherwise it navigates back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.debug.data

import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.CoroutineScope

class ApplyDataChangeAction(
  private val viewModel: ChangeDataViewModel,
  private val autoUpdates: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    var currentState = viewModel.uiStateFlow.value
    val selectedEnvironment = currentState.selectedEnvironment ?: return
    val selectedNetwork = currentState.selectedNetwork ?: return
    val selectedChannel = currentState.selectedChannel ?: return
    val selectedDataVersion = currentState.selectedDataVersion ?: return

    viewModel.dataLoadRepository.get().reset()
    viewModel.environmentDataStash.updateChannelLocked(selectedChannel.id != currentState.currentChannel.id)
    viewModel.environmentDataStash.updateAutoUpdates(selectedDataVersion.autoUpdate)

    val currentEnvironment = currentState.currentEnvironment
    val currentNetwork = currentState.currentNetwork
    val currentDataVersion = currentState.currentDataVersion

    val selectedVersion = selectedDataVersion.version
    // A version differing from the current one counts only if it also differs from the stash's
    // manifest version: current 3, manifest 5, selected 5 counts as no change.
    if (selectedEnvironment != currentEnvironment ||
      selectedNetwork.name != currentNetwork.name ||
      selectedChannel != currentState.currentChannel ||
      (selectedVersion != currentDataVersion.version && selectedVersion != viewModel.environmentDataStash.getCurrentManifestVersion())
    ) {
      GZLog.External.instance.debug(
        "Changing data to ${selectedEnvironment.label} - ${selectedNetwork.name} - " +
               "${selectedChannel.label} - version:${selectedVersion}")
      viewModel.manifestRepository.cancelPendingDownloads()

      // Skipped when there is no current environment; the network is compared whole here, not only
      // by name.
      if ((selectedEnvironment.label != currentEnvironment?.label || selectedNetwork != currentNetwork) && currentEnvironment != null) {
        viewModel.pushRepository.switchTo(currentEnvironment)
      }

      viewModel.networkSelection.apply {
        while (true) {
          val oldState = this.value
          // Retries until no concurrent writer intervened; the trigger always has DEBUG as reason
          // and takes the constructor's autoUpdates, not the version's flag.
          if (this.compareAndSet(oldState, DataDownloadTrigger(
              downloadReason = DownloadReason.DEBUG,
              environmentLabel = selectedEnvironment.label,
              network = selectedNetwork,
              channelId = selectedChannel.id,
              version = selectedVersion,
              autoUpdate = autoUpdates
            ))) {
            break
          }
        }
      }
    } else {
      // Nothing differs, so the screen just goes back.
      viewModel.navTriggerRepository.get().updateNavTrigger(NavTrigger.Back)
    }
  }
}
