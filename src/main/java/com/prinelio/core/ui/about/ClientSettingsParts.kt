package com.prinelio.core.ui.about

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import aboutscreen.CloseToolbarSettings
import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.ui.widget.debug.AppInfoSection
import com.prinelio.core.ui.widget.debug.ChannelList
import com.prinelio.core.ui.widget.debug.DebugComposableTextInput
import com.prinelio.core.ui.widget.debug.KeyValueRow
import com.prinelio.core.util.navigation.ActionHandler

/*
 * The parts of the client settings screen (ClientSettingsFragment), each handing on to the shared debug
 * composables.
 */

/** The app settings title with a close button. */
@Composable
fun CloseToolbar() {
    // A composable lambda takes the current composer and an int of changed flags. Passing 0 tells
    // it nothing about its inputs, so it runs its body each time.
    CloseToolbarSettings.INSTANCE.invoke(currentComposer, 0)
}

/** The channels of the environment; a tap picks a channel, a long press downloads its data. */
@Composable
fun DataChannelSection(
    channelsState: LoadingState,
    selectedChannel: DataChannelMetadata?,
    setChannel: (DataChannelMetadata) -> Unit,
    downloadChannel: (DataChannelMetadata) -> Unit,
    availableChannels: List<DataChannelMetadata>,
) = ChannelList(channelsState == LoadingState.LOADING, selectedChannel, setChannel, downloadChannel, availableChannels)

/** The channel whose data is in use. */
@Composable
fun CurrentDataPicker(navController: NavController, currentChannel: DataChannelMetadata?, channelsState: LoadingState) {
    // Until a channel is known, the row shows the loading state's name, for example LOADING.
    KeyValueRow(key = "Current data channel", value = currentChannel?.name ?: channelsState.name)
}

/** The address of the debug connection, as typed. */
@Composable
fun DebugSettingsPicker(selectedIpAddress: String, selectIpAddress: (String) -> Unit) =
    DebugComposableTextInput(selectedIpAddress, selectIpAddress)

/** The app info and push token of the debug screen; sharing sends the app info report. */
@Composable
fun DebugComposables(
    appInfo: DebugAppInfo,
    isClientSettings: Boolean,
    setIsDebugConnection: (Boolean) -> Unit,
    applyStackParams: () -> Unit,
    pushTokenState: PushTokenState,
) {
    // The context is read during composition, and the share click uses that context.
    val context = LocalContext.current
    // The provider debug pane appears only outside the client settings screen. The capture switch
    // is always shown as off, and turning it calls setIsDebugConnection.
    AppInfoSection(
        appInfo = appInfo,
        onShareAppInfoClicked = { ActionHandler.shareDebugInfo(context, appInfo) },
        pushTokenState = pushTokenState,
        onRefreshPushTokenClicked = applyStackParams,
        showProviderDebugPane = !isClientSettings,
        isScreenCaptureAllowed = false,
        onEHRScreenCaptureAllowedToggle = setIsDebugConnection,
    )
}

/** The label of a button. */
@Composable
fun ButtonLabelContent(text: String) = Text(text)

/** A titled switch in a row. */
@Composable
fun RowScope.ToggleRow(title: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // weight(1f) gives the title the row's free width, which pushes the switch to the end.
    Text(text = title, modifier = Modifier.weight(1f))
    Switch(checked = isChecked, onCheckedChange = onCheckedChange)
}

/** The stack parameters this screen builds its app info with; it passes none, so there is nothing to apply. */
fun DebugAppInfo.applyStackParams(context: Context) = Unit
