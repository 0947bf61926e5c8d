/*
 * Shows a searchable network picker for the debug screen. ChangeNetworkPane collects the view
 * model's UI state, derives the visible list and the highlighted network from it, and routes
 * edits, picks, dismiss and confirm back to the view model. ChangeNetworkContent passes those
 * values to the shared list UI.
 */
package com.prinelio.core.ui.debug.data

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.debug.ui2.ChangeNetworkListContent
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
fun ChangeNetworkPane(viewModel: ChangeDataViewModel) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // If no environment is selected, the pane returns and draws nothing. The highlighted network
    // is the picked one, or the current one if nothing is picked yet.
    ChangeNetworkContent(
        searchQuery = state.networkFilter,
        onQueryChange = { viewModel.onEvent(ChangeDataViewModel.ChangeDataUiAction.UpdateNetworkFilter(it)) },
        environment = state.selectedEnvironment ?: return,
        networks = if (state.networkFilter.isEmpty()) {
            state.availableNetworks
        } else {
            // The match is a case-sensitive substring test, so the filter "dev" keeps "dev-eu" but
            // drops "Dev-us".
            state.availableNetworks.filter { it.name.contains(state.networkFilter) }
        },
        onNetworkSelected = { viewModel.onNetworkSelected(it) },
        selectedNetwork = state.selectedNetwork ?: state.currentNetwork,
        defaultNetwork = state.defaultNetwork,
        loadingState = state.networksLoadingState,
        onDismiss = viewModel::dismissNetworkSheet,
        onConfirm = viewModel::applyNetworkChangeAndKillSwitch
    )
}

@Composable
fun ChangeNetworkContent(
    searchQuery: String,
    onQueryChange: (String) -> Unit,
    environment: Environment,
    networks: List<Network>,
    onNetworkSelected: (Network) -> Unit,
    selectedNetwork: Network,
    defaultNetwork: String,
    loadingState: LoadingState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Text and icons inside the list default to the theme's onSurface color.
    CompositionLocalProvider(LocalContentColor provides ConnectTheme.colors.material.onSurface) {
        // ChangeNetworkListContent returns a composable function, which is called here with the
        // current composer.
        ChangeNetworkListContent(
            environment,
            loadingState,
            selectedNetwork,
            searchQuery,
            defaultNetwork,
            networks,
            onDismiss,
            onConfirm,
            onQueryChange,
            onNetworkSelected
        ).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
