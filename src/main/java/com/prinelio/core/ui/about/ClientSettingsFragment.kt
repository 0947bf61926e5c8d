/*
 * Hosts a Compose client-settings debug screen inside a Hilt-injected fragment.
 * ClientSettingsScreen collects the view model's flows and hands plain values and view-model
 * callbacks to ClientSettingsContent, so the content composables never touch the view model. The
 * content is one scrolling column with these parts in order: data channel selection, an optional
 * debug address picker, pcap capture controls, a reset button and the shared debug composables.
 * User actions flow back through the passed lambdas, and the resulting state reaches the screen
 * again through the same flows.
 */
package com.prinelio.core.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController

import com.prinelio.core.R
import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.ButtonPrimary
import com.prinelio.core.ui.widget.debug.DebugComposableContainer
import com.prinelio.core.ui.widget.debug.DebugComposableRow
import com.prinelio.core.ui.widget.debug.DebugComposableTextInput
import com.prinelio.core.util.extensions.contentView

import dagger.hilt.android.AndroidEntryPoint

import aboutscreen.ClientSettingsFragmentBase

@AndroidEntryPoint
class ClientSettingsFragment: ClientSettingsFragmentBase() {
    /**
     * The fragment's view is whatever contentView builds around ClientSettingsScreen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = contentView {
        ClientSettingsScreen()
    }

    override val screenName: String
        get() = "ClientSettings"

    @Composable
    fun ClientSettingsScreen(
        vm: ClientSettingsViewModel = hiltViewModel()
    ) {
        // The first two values are read through delegation, so any emission recomposes the screen.
        val dataState by vm.settingsFlow.collectAsStateWithLifecycle()
        val pcapsSettingsData by vm.pcapSettings.collectAsStateWithLifecycle()
        // The trigger is kept as a State object rather than delegated, so its value is read once
        // here as the effect key and again inside the effect.
        val dataDownloadTrigger = vm.pcapSettingsFlow.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val pushTokenState by vm.pushTokenState.collectAsStateWithLifecycle()

        // Without keys, remember builds DebugAppInfo only on the first composition, so later
        // changes to environmentInfo or context are not picked up.
        val appInfo = remember {
            DebugAppInfo(
                context = context,
                environmentInfo = vm.environmentInfo,
                trackingData = null
            )
        }

        // The effect restarts only when the trigger value changes, and the toast appears only for
        // a non-null value. A change back to null shows nothing, and an equal value emitted twice
        // in a row shows one toast.
        LaunchedEffect(dataDownloadTrigger.value) {
            val trigger = dataDownloadTrigger.value
            if (trigger != null) {
                Toast.makeText(
                    context,
                    context.getString(R.string.client_settings_data_refresh_in_progress),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Arguments are positional and must match ClientSettingsContent's order. Missing pcap
        // settings become a disabled toggle and an empty username. The lambdas capture context for
        // the view-model calls that need it.
        ClientSettingsContent(
            dataState.channelsLoadingState,
            dataState.selectedChannel,
            vm::setSelectedDataChannel,
            vm::downloadDataForChannel,
            dataState.availableChannels,
            pcapsSettingsData?.isPathCaptureEnabled == true,
            vm::updatePcapsEnablement,
            pcapsSettingsData?.pcapUsername ?: "",
            vm::updatePcapsUsername,
            { vm.clearUserSettingsData(context) },
            appInfo,
            { appInfo.applyStackParams(context) },
            pushTokenState,
            vm.isDebugConnection,
            { vm.setDebugMacAddress(context, it) }
        )
    }

    /**
     * Stateless layout: every value and action comes in as a parameter, so it can be composed with
     * any data source.
     */
    @Composable
    fun ClientSettingsContent(
        channelsState: LoadingState,
        selectedChannel: DataChannelMetadata?,
        setChannel: (DataChannelMetadata) -> Unit,
        downloadChannel: (DataChannelMetadata) -> Unit,
        availableChannels: List<DataChannelMetadata>,
        pcapsEnabled: Boolean,
        setPcapsEnable: (enable: Boolean) -> Unit,
        pcapsUsername: String,
        setPcapsUsername: (String) -> Unit,
        clearUserDataSettings: () -> Unit,
        appInfo: DebugAppInfo,
        onStackParamsApplied: () -> Unit,
        pushTokenState: PushTokenState,
        isDebugConnection: Boolean,
        setDebugMacAddress: (String) -> Unit
    ) {
        // With contentWindowInsets set to the keyboard insets only, paddingValues grows when the
        // keyboard opens and keeps the lower inputs reachable. System bar insets are not part of
        // it.
        Scaffold(
            topBar = {
                CloseToolbar()
            },
            containerColor = ConnectTheme.colorScheme.surface,
            contentWindowInsets = WindowInsets.ime
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = ConnectTheme.space.base24)
                    .verticalScroll(rememberScrollState())
            ) {
                // The padding modifiers come before verticalScroll, so the padding stays fixed
                // while the content inside it scrolls.
                Spacer(modifier = Modifier.height(ConnectTheme.space.base24))
                DataChannelSection(channelsState, selectedChannel, setChannel, downloadChannel, availableChannels)
                // A nav controller of its own: the screen opens as a pop-up, outside any nav host.
                CurrentDataPicker(
                    navController = rememberNavController(),
                    currentChannel = selectedChannel,
                    channelsState = channelsState
                )
                Spacer(modifier = Modifier.height(ConnectTheme.space.base24))
                // The view model shown sets isDebugConnection to false, so this picker is only
                // composed if another source supplies true.
                if (isDebugConnection) {
                    DebugSettingsPicker(
                        selectedIpAddress = "",
                        selectIpAddress = setDebugMacAddress
                    )
                }
                DebugSettingsSection(
                    pcapsEnabled,
                    setPcapsEnable,
                    pcapsUsername,
                    setPcapsUsername
                )
                Spacer(modifier = Modifier.height(ConnectTheme.space.base24))
                ActionButton(clearUserDataSettings)
                // isClientSettings is true, and setIsDebugConnection is a no-op because this
                // screen exposes no way to change the debug connection flag.
                DebugComposables(
                    appInfo = appInfo,
                    isClientSettings = true,
                    setIsDebugConnection = {},
                    applyStackParams = onStackParamsApplied,
                    pushTokenState = pushTokenState
                )
                Spacer(modifier = Modifier.height(ConnectTheme.space.base24))
            }
        }
    }

    /**
     * Section header followed by a full-width button whose click runs the passed clear action; on
     * this screen that clears pcap data and the environment stash.
     */
    @Composable
    fun ActionButton(clearUserDataSettings: () -> Unit) {
        DebugComposableContainer(title = R.string.client_settings_debug_section_reset)
        ButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ConnectTheme.space.base14),
            onClick = clearUserDataSettings,
            text = { ButtonLabelContent("Clear user data settings") }
        )
    }

    /**
     * Neither control holds local state. A toggle or keystroke calls the setter, which persists
     * new pcap settings, and the checked state and text update only after the repository's flow
     * emits them back. Each keystroke triggers its own persist.
     */
    @Composable
    fun DebugSettingsSection(
        catchTraffic: Boolean,
        setCatchTraffic: (Boolean) -> Unit,
        pcapUsername: String,
        setPcapUsername: (String) -> Unit
    ) {
        DebugComposableContainer(title = R.string.client_settings_debug_pcaps_section)
        DebugComposableRow {
            ToggleRow(
                title = stringResource(id = R.string.client_settings_debug_pcaps_enable),
                isChecked = catchTraffic,
                onCheckedChange = setCatchTraffic
            )
        }
        Divider()
        DebugComposableTextInput(pcapUsername, setPcapUsername)
    }
}
