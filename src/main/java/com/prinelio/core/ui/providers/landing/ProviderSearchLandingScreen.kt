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
    ProviderSearchLandingPane(
        viewModel = viewModel ?: hiltViewModel(),
        logAnalytics = logAnalytics,
        onSearchClick = { onSearch(true) },
        onSavedProviderClick = { onProviderClick(it.id) },
    )
}
