/*
 * Builds the debug screen for switching the runtime environment, network, data version and data
 * channel, and for starting the data download. ChangeDataHome is the stateful entry point: it
 * collects the view model's state and interrupted-download signal, then passes plain values and
 * callbacks into the stateless HomePane. HomePane lays out the NetworkCell, DataVersionCell and
 * EnvironmentDropdown cells inside a card, with a channel dropdown and a download area that
 * follows the loading state. Environment, channel and download actions go back to the view model,
 * while taps on the network and data version cells are passed up to the caller for navigation.
 */
package com.prinelio.core.ui.debug.data

import com.prinelio.core.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.data.ChangeDataViewModel.DataVersion
import com.prinelio.core.ui.widget.debug.ButtonRow
import com.prinelio.core.ui.widget.debug.CardUI
import com.prinelio.core.ui.widget.debug.PaddedText16sp
import com.prinelio.core.ui.widget.dropdown.Dropdown

/**
 * Stateless layout that renders only what it is given. Every value and visibility flag comes from
 * the caller, and every user action leaves through one of the lambda parameters, so this function
 * holds no state of its own.
 */
@Composable
internal fun HomePane(
    buildEnvironment: Environment,
    runtimeEnvironment: Environment,
    environmentList: List<Environment>,
    onEnvironmentChange: (environment: Environment) -> Unit,
    selectedNetwork: Network,
    onNetworkSelect: () -> Unit,
    dataVersionState: DataVersion,
    downloadComplete: Boolean,
    onSetDataVersion: () -> Unit,
    onCancelLogin: (network: Network) -> Unit,
    dataChannelList: List<DataChannelMetadata>,
    dataChannelSelected: DataChannelMetadata?,
    loadingState: LoadingState,
    onSetDataChannel: (selected: DataChannelMetadata) -> Unit,
    onDownloadDataChannel: (network: Network) -> Unit,
    showLoginButton: Boolean,
    showSetDataVersionButton: Boolean,
    onLoginButtonClick: () -> Unit,
    onBackNavigation: () -> Unit,
) {
    // The bottom bar sits outside the scrolling content, so its buttons stay in place below the
    // card. Only the status bar insets are applied to the content; the bottom bar uses its own
    // fixed padding.
    Scaffold(
        bottomBar = {
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(PaddingValues(vertical = 16.dp, horizontal = 20.dp))
                    .fillMaxWidth()
            ) {
                // Shown only when the caller's showLoginButton flag is true; the flag is computed
                // in ChangeDataHome from the runtime environment, the network and the state's
                // buttonEnabled check.
                if (showLoginButton) {
                    FilledButton(
                        onClick = onLoginButtonClick,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .align(Alignment.End),
                    ) {
                        Text(
                            text = stringResource(R.string.proceed_to_download),
                            style = ConnectTheme.typography.rH,
                        )
                    }
                }

                // Needs the same conditions as the login button, and also a selected channel and a
                // loading state other than LOADING. Both buttons can therefore appear together,
                // stacked and right-aligned. Clicking this one calls onBackNavigation.
                if (showSetDataVersionButton) {
                    FilledButton(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .align(Alignment.End),
                        onClick = onBackNavigation
                    ) {
                        Text(
                            text = stringResource(R.string.set_data_version_text),
                            style = ConnectTheme.typography.rH,
                        )
                    }
                }
            }
        },
        containerColor = ConnectTheme.colors.background.background,
        contentWindowInsets = WindowInsets.statusBars,
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(ConnectTheme.colors.background.background),
        ) {
            CardUI(
                modifier = Modifier
                    .padding(PaddingValues(vertical = 16.dp, horizontal = 20.dp))
                    .fillMaxWidth(),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // Shows the build environment's name as a fixed heading. The dropdown below it
                    // edits only the runtime environment.
                    BoldText16sp(buildEnvironment.name)
                    EnvironmentDropdown(
                        environmentList,
                        runtimeEnvironment,
                        onEnvironmentChange
                    )
                    NetworkCell(selectedNetwork, onNetworkSelect)
                    DataVersionCell(
                        dataVersionState,
                        downloadComplete,
                        onCancelLogin = onSetDataVersion,
                        onSetDataVersion = {
                            onCancelLogin(selectedNetwork)
                        },
                    )
                    // The channel picker and the download area share one card, so the spinner, the
                    // success text and the download button replace each other in the same spot.
                    PaddedText16sp(R.string.select_data_channel_label)
                    CardUI(
                        modifier = Modifier.fillMaxWidth(),
                        content = {
                            Column(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // dataChannelSelected may be null, so DropdownValue receives
                                // whatever selection exists, including none. Options are titled by
                                // their name, and a pick is sent straight to onSetDataChannel.
                                Dropdown(
                                    options = dataChannelList,
                                    defaultValue = { DropdownValue(dataChannelSelected) },
                                    titleOf = { it.name },
                                    onSelected = { onSetDataChannel(it) },
                                )
                                Spacer(modifier = Modifier.padding(top = 8.dp))
                                Divider()

                                // Keyed on loadingState, so a new state crossfades over 500 ms,
                                // with fade-in and fade-out running together. The when below
                                // covers LOADING and LOADED explicitly; every other LoadingState
                                // value falls to the else branch and shows the download button.
                                AnimatedContent(
                                    targetState = loadingState,
                                    transitionSpec = {
                                        fadeIn(animationSpec = tween(500)) togetherWith fadeOut(
                                            animationSpec = tween(500)
                                        )
                                    },
                                    label = "DownloadOrLoading",
                                    contentAlignment = Alignment.Center,
                                    modifier = Modifier.fillMaxWidth()
                                ) { state ->
                                    when (state) {
                                        // While loading, only a centred spinner is drawn, so no
                                        // second download can be started from this area until the
                                        // state changes.
                                        LoadingState.LOADING -> {
                                            Column(
                                                horizontalAlignment = Alignment.CenterHorizontally,
                                                modifier = Modifier.fillMaxWidth()
                                            ) {
                                                CircularProgressIndicator(
                                                    modifier = Modifier
                                                        .padding(16.dp)
                                                        .align(Alignment.CenterHorizontally)
                                                )
                                            }
                                        }

                                        // After a download succeeds, the button is replaced by a
                                        // success message in the theme's success colour.
                                        LoadingState.LOADED -> {
                                            Column(
                                                horizontalAlignment = Alignment.CenterHorizontally,
                                                modifier = Modifier.fillMaxWidth()
                                            ) {
                                                Text(
                                                    text = stringResource(R.string.download_completed),
                                                    modifier = Modifier
                                                        .align(Alignment.CenterHorizontally)
                                                        .padding(top = 16.dp),
                                                    color = ConnectTheme.colors.success
                                                )
                                            }
                                        }

                                        else -> {
                                            Column(
                                                horizontalAlignment = Alignment.Start,
                                                modifier = Modifier
                                                    .background(ConnectTheme.colors.background.background)
                                                    .fillMaxWidth()
                                            ) {
                                                // Starts a download for the network that was
                                                // selected when HomePane was composed. The network
                                                // is captured by the lambda rather than passed by
                                                // the button.
                                                FilledButton(
                                                    modifier = Modifier
                                                        .padding(top = 8.dp)
                                                        .align(Alignment.End),
                                                    onClick = { onDownloadDataChannel(selectedNetwork) }
                                                ) {
                                                    Text(
                                                        text = stringResource(R.string.set_data_version_text),
                                                        style = ConnectTheme.typography.rH,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * The whole card is clickable and forwards the tap to onNetworkSelect with no arguments; choosing
 * a network is left to the caller.
 */
@Composable
internal fun NetworkCell(
    selectedNetwork: Network,
    onNetworkSelect: () -> Unit
) {
    PaddedText16sp(R.string.selected_network_label)
    CardUI(
        modifier = Modifier.clickable(
            onClick = onNetworkSelect
        ),
        content = {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // The connected icon is on only when the network's name equals the name
                // DataCenterHelper.getNetworkName returns. For example, if the selected network's
                // name matches that value, the icon shows as connected; otherwise it shows as not
                // connected.
                RowScopeValues(
                    selectedNetwork.readableName,
                    { Icons.ConnectedIcon(
                        modifier = Modifier.padding(top = 8.dp),
                        connected = selectedNetwork.name == DataCenterHelper.getNetworkName() ,
                    ) },
                    leadingIconContentDescription = null,
                )
            }
        }
    )
}

/**
 * Shows the current data version with a tap target on the card and an edit button below. The
 * card's click is enabled only when downloadComplete is true, so before a finished download with a
 * selected channel, taps on the card do nothing.
 */
@Composable
internal fun DataVersionCell(
    dataVersionState: DataVersion,
    downloadComplete: Boolean,
    onCancelLogin: () -> Unit,
    onSetDataVersion: (DataVersion) -> Unit,
) {
    PaddedText16sp(2131820819)

    CardUI(
        modifier = Modifier.clickable(
            enabled = downloadComplete,
            onClick = onCancelLogin
        ),
        content = {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null dataVersion falls back to the localized "no data version" text, so the
                // row never shows an empty value. An empty lambda is passed in the icon slot, so
                // no icon is drawn.
                RowScopeValues(
                    dataVersionState.dataVersion
                        ?: stringResource(R.string.no_data_version_text),
                    {},
                    leadingIconContentDescription = null,
                )
            }
        }
    )
    Divider()
    // The edit button is always enabled, unlike the card above it, and passes the current
    // dataVersionState to onSetDataVersion.
    ButtonRow {
        BarebonesTextButton(
            onClick = { onSetDataVersion(dataVersionState) }
        ) {
            Text(
                text = stringResource(R.string.edit_data_version_text),
                style = ConnectTheme.typography.rH,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * The dropdown opens with the runtime environment as its default and titles each option by its
 * name. A pick is forwarded unchanged to onEnvironmentChange, and nothing changes locally.
 */
@Composable
internal fun EnvironmentDropdown(
    environmentList: List<Environment>,
    runtimeEnvironment: Environment,
    onEnvironmentChange: (environment: Environment) -> Unit,
) {
    PaddedText16sp(R.string.select_environment_label)
    Dropdown(
        options = environmentList,
        defaultValue = { DropdownValue(runtimeEnvironment) },
        titleOf = { it.name },
        onSelected = onEnvironmentChange,
    )
}

/**
 * Connects ChangeDataViewModel to HomePane. The two navigation callbacks from the caller are wired
 * to the network and data version cells; every other action calls a view model method.
 */
@Composable
fun ChangeDataHome(
    viewModel: ChangeDataViewModel,
    onNetworkCellClick: () -> Unit,
    onDataVersionCellClick: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. While the
    // screen is in the background, state changes are not collected and the screen does not
    // recompose.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val dataDownloadTriggerEnum by viewModel.interruptedDownload.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Runs again each time the interrupted-download value changes. A null value shows nothing, and
    // a non-null trigger opens a dialog offering to resume the sync. If the same non-null value is
    // emitted again, the effect does not rerun and no new dialog appears.
    LaunchedEffect(dataDownloadTriggerEnum) {
        // Copying the delegated value into a local val lets the null check smart-cast it, so the
        // confirm lambda captures a non-null trigger.
        val trigger = dataDownloadTriggerEnum
        if (trigger != null) {
            Utils.INSTANCE.alertDialog(
                context,
                context.getString(R.string.partial_data_sync_dialog_title),
                context.getString(R.string.partial_data_sync_dialog_body),
                context.getString(R.string.sync_data_button_text)
            ) {
                // Reads viewModel.state.value when the user confirms, not the state value from
                // this composition. The resumed download therefore uses whichever network is
                // current at the time of the click.
                viewModel.downloadDataMetadataFromNetwork(viewModel.state.value.network, trigger)
            }
        }
    }

    // downloadComplete needs both LOADED and a selected channel. For example, LOADED with no
    // channel selected keeps the data version card's click disabled. showSetDataVersionButton uses
    // the showLoginButton conditions and adds "not LOADING" and "channel selected", so that button
    // appears only after loading ends with a channel chosen.
    HomePane(
        buildEnvironment = state.buildEnvironment,
        runtimeEnvironment = state.runtimeEnvironment,
        environmentList = state.environmentList,
        onEnvironmentChange = { environment -> viewModel.changeEnvironment(environment) },
        selectedNetwork = state.network,
        onNetworkSelect = { onNetworkCellClick() },
        dataVersionState = state.dataVersion,
        downloadComplete = state.loadingState == LoadingState.LOADED && state.dataChannelSelected != null,
        onSetDataVersion = { onDataVersionCellClick() },
        onCancelLogin = { network -> viewModel.cancelLogin(network) },
        dataChannelList = state.dataChannelList,
        dataChannelSelected = state.dataChannelSelected,
        loadingState = state.loadingState,
        onSetDataChannel = {
            viewModel.setDataChannel(it)
        },
        onDownloadDataChannel = {
            viewModel.downloadDataMetadataFromNetwork(it)
        },
        showLoginButton = state.runtimeEnvironment != null && state.network != null && state.buttonEnabled(true),
        showSetDataVersionButton = (state.runtimeEnvironment != null && state.network != null && state.buttonEnabled(true) && state.loadingState != LoadingState.LOADING && state.dataChannelSelected != null),
        onLoginButtonClick = viewModel::onLoginButtonSelect,
        onBackNavigation = viewModel::onBackNavigation
    )
}
