/*
 * Draws the change-data screen body for a scaffold: a full-size list holding one data-version
 * cell, plus an error dialog raised when the loading state turns to ERROR. The class is itself a
 * composable function of the scaffold padding, so an instance can be passed as scaffold content.
 */
package com.prinelio.core.ui.debug.data

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.dialog.InfoDialog
import com.prinelio.core.ui.widget.extensions.plus

class ChangeDataScaffoldContent(
    val environment: Environment,
    val currentEnvironment: Environment,
    val state: LoadingState,
    val metadata: DataChannelMetadata,
    val network: Network,
    val version: ChangeDataViewModel.DataVersion?,
    val versions: List<Int>,
    val channels: List<Int>,
    val onBack: () -> Unit,
    val onDismiss: () -> Unit,
    val onEnvironmentChange: (Environment) -> Unit,
    val onNetworkChange: (Network) -> Unit,
    val onChannelChange: (Int) -> Unit,
    val onVersionChange: (Int) -> Unit,
    val loaded: Boolean
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // Remembered without a key, so the flag outlives recompositions but resets when this
        // content leaves the composition.
        val showError = remember { mutableStateOf(false) }

        // Keyed on state, the effect reruns only when state changes. After the dialog is
        // dismissed, it stays hidden until state moves away from ERROR and back.
        LaunchedEffect(state) {
            if (state == LoadingState.ERROR) {
                showError.value = true
            }
        }

        if (showError.value) {
            InfoDialog(
                message = stringResource(R.string.error_change_data),
                onDismiss = {
                    showError.value = false
                }
            )
        }

        // The scaffold padding is both marked consumed and applied. The list content is further
        // padded by the system-bar insets plus a large bottom gap, joined with the plus extension.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(padding)
                .padding(padding),
            contentPadding = WindowInsets.systemBars.asPaddingValues() +
                PaddingValues(bottom = ConnectTheme.spacing.large)
        ) {
            // loaded enables the cell, onDismiss is its action, and onVersionChange receives the
            // chosen version number.
            item(content = ChangeDataHomeItemContent(version, loaded, onDismiss, onVersionChange).content)
        }
    }
}
