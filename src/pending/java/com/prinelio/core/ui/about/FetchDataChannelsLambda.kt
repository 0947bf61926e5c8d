/*
 * Loads the networks for the stashed environment label and network, drops internal ones, and
 * writes the rest into the view model's settings state. It reads the repository, stash and state
 * flow straight from the view model and runs as a suspend call.
 */
package com.prinelio.core.ui.about

import com.prinelio.core.model.local.data.LoadingState

import kotlinx.coroutines.flow.update

class FetchDataChannelsLambda(private val viewModel: ClientSettingsViewModel) {
    suspend operator fun invoke() {
        val dataChannels = viewModel.environmentRepository.getNetworks(
            label = viewModel.environmentDataStash.environmentLabel,
            network = viewModel.environmentDataStash.network
        ).filterNot { it.internal }
        // An empty result keeps the current list and selection, and both branches set LOADING.
        if (dataChannels.isNotEmpty()) {
            viewModel.settingsState.update {
                it.copy(
                    availableChannels = dataChannels,
                    // The previous selection survives only if it is still offered
                    selectedChannel = dataChannels.firstOrNull { metaData ->
                        metaData.id == it.selectedChannel?.id
                    },
                    loadingState = LoadingState.LOADING
                )
            }
        } else {
            viewModel.settingsState.update {
                it.copy(loadingState = LoadingState.LOADING)
            }
        }
    }
}
