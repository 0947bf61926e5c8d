/*
 * Lists the available data version numbers, lets the user pick one and marks the current pick with
 * a check. ChangeVersionPane starts a load from the view model, collects its UI state with
 * lifecycle awareness and hands plain values and callbacks to ChangeVersionContent.
 * ChangeVersionContent draws the list with a loading indicator or an error dialog over it.
 * ChangeVersionItem draws the same kind of row from a DataVersion rather than an Int.
 */
package com.prinelio.core.ui.debug.data

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.platform.ui.loading.LoadingIndicator
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.dialog.InfoDialog

@Composable
fun ChangeVersionPane(
    viewModel: ChangeDataViewModel
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // pane.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so the load starts once when the pane enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadAvailableVersions()
    }

    // mapNotNull drops versions whose number is null, so they never appear as rows.
    ChangeVersionContent(
        loadingState = uiState.dataVersionsLoadingState,
        versionState = uiState.availableDataVersions.mapNotNull { it.version },
        selectedVersion = uiState.selectedDataVersion,
        onSelect = viewModel::selectVersion,
        onRefresh = viewModel::loadAvailableVersions
    )
}

@Composable
fun ChangeVersionContent(
    loadingState: LoadingState,
    versionState: List<Int>,
    selectedVersion: ChangeDataViewModel.DataVersion?,
    onSelect: (Int) -> Unit,
    onRefresh: () -> Unit
) {
    // The Box centers the loading indicator, which is drawn after the list and so sits above it.
    Box(
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = WindowInsets.systemBars.asPaddingValues()
        ) {
            // index only decides the divider: the row at index 0 gets none, so a list of three
            // shows two dividers.
            itemsIndexed(versionState) { index, item ->
                Column {
                    if (index > 0) {
                        HorizontalDivider()
                    }
                    Row(
                        modifier = Modifier
                            .clickable {
                                // Passes the bare version number; in ChangeVersionPane this is the
                                // view model's selectVersion.
                                onSelect(item)
                            }
                            .fillMaxWidth()
                            .padding(ConnectTheme.spacing.xmedium),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        Text(
                            text = item.toString()
                        )
                        // With no selection, selectedVersion?.version is null and no row shows the
                        // check, since every item is a non-null Int.
                        if (selectedVersion?.version == item) {
                            Icon(
                                imageVector = Icons.Rounded.Check,
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }

        // LOADING and ERROR add an overlay; any other state shows just the list.
        when (loadingState) {
            LoadingState.LOADING -> {
                LoadingIndicator(ConnectTheme.colors.primary.main)
            }

            LoadingState.ERROR -> {
                // Dismissing calls onRefresh, which ChangeVersionPane binds to
                // loadAvailableVersions, so closing the dialog retries the load.
                InfoDialog(
                    message = stringResource(R.string.error_data_version_retrieval),
                    onDismiss = onRefresh
                )
            }
            else -> {
                // NOOP
            }
        }
    }
}

/**
 * One row of the version list for [version], with a divider above every row but the first and a
 * check mark on the selected version; a tap passes the version up.
 */
@Composable
fun ChangeVersionItem(
    index: Int,
    version: ChangeDataViewModel.DataVersion,
    selectedVersion: ChangeDataViewModel.DataVersion?,
    onVersionSelected: (ChangeDataViewModel.DataVersion) -> Unit,
) {
    Column {
        if (index > 0) {
            HorizontalDivider()
        }
        Row(
            modifier = Modifier
                .clickable { onVersionSelected(version) }
                .fillMaxWidth()
                .padding(ConnectTheme.spacing.xmedium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // A null version number shows as empty text.
            Text(text = version.version?.toString().orEmpty())
            // Unlike the Int rows above, a version with a null number gets the check when nothing
            // is selected, because null equals null here.
            if (selectedVersion?.version == version.version) {
                Icon(imageVector = Icons.Rounded.Check, contentDescription = null)
            }
        }
    }
}
