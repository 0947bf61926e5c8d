@file:JvmMultifileClass
@file:JvmName("ProviderSearchLandingPaneKt")

package com.prinelio.core.ui.providers.landing

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Landing pane of the providers tab. [logAnalytics] is true while the tab is shown. [onSearch]
 * opens the search pane (true opens the keyboard); [onProviderClick] opens a provider's detail by
 * id.
 */
@Composable
fun ProviderSearchLandingScreen(
    viewModel: ProviderSearchLandingViewModel?,
    logAnalytics: Boolean,
    onSearch: (Boolean) -> Unit,
    onProviderClick: (Int) -> Unit,
) {
    // With no view model given, the one scoped to the navigation destination is used. The search
    // button on this pane always opens the search pane with the keyboard up.
    ProviderSearchLandingPane(
        viewModel = viewModel ?: hiltViewModel(),
        logAnalytics = logAnalytics,
        onSearchClick = { onSearch(true) },
        onSavedProviderClick = savedRowClick(onProviderClick),
    )
}

/** The saved row's router (CallbackRouter kind 4) hands on the physician's id, not the row's provider. */
@Suppress("UNCHECKED_CAST")
private fun savedRowClick(onProviderClick: (Int) -> Unit): (com.prinelio.core.domain.model.local.ResultProvider) -> Unit =
    { id: Any -> onProviderClick(id as Int) } as (com.prinelio.core.domain.model.local.ResultProvider) -> Unit
