/*
 * Compose building blocks for a debug screen, all stateless except the username field.
 * DebugSurface is the full-width base that the other pieces wrap their content in, and
 * AppInfoSection stacks app info, the push token card and an optional provider pane with dividers
 * between them. State comes in as parameters and user actions go out through callbacks, so the
 * caller owns the selected channel, the stored username and the loading flag. PcapUsernameField
 * keeps its own edit text and error flag until the user confirms with done.
 */
@file:JvmName("DebugComposablesKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget.debug

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.debug.compose.DebugDialogContent
import app.debug.compose.DebugFooterContent
import app.debug.compose.DebugHeaderContent
import app.debug.compose.DebugToolbarContent
import androidx.annotation.StringRes
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R

/**
 * Each of these wraps an imported content lambda as a ComposableLambda with its own fixed key and
 * tracking off; they are created once, when this file's class is initialised.
 */
val debugHeaderLambda: ComposableLambda = composableLambdaInstance(-247868951, false, DebugHeaderContent)
val debugToolbarLambda: ComposableLambda = composableLambdaInstance(199387476, false, DebugToolbarContent)
val debugFooterLambda: ComposableLambda = composableLambdaInstance(874426983, false, DebugFooterContent)
val debugDialogLambda: ComposableLambda = composableLambdaInstance(-1607824202, false, DebugDialogContent)

/**
 * fillMaxWidth is appended after the caller's modifier, so every surface built here spans the full
 * width whatever modifier is passed.
 */
@Composable
fun DebugSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth()
    ) {
        content.invoke()
    }
}

/**
 * The top padding is larger than the bottom padding, so the heading sits apart from the block
 * above it and close to the block below it.
 */
@Composable
fun DebugText(@StringRes resId: Int, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(resId),
        modifier = modifier.padding(
            start = ConnectTheme.spacing.medium,
            top = ConnectTheme.spacing.extraLarge,
            bottom = ConnectTheme.spacing.extraSmall,
        ),
        style = ConnectTheme.typography.labelLarge
    )
}

/**
 * The caller's modifier goes on the Surface, and the state and refresh callback are passed on
 * unchanged.
 */
@Composable
internal fun PushTokenCard(
    modifier: Modifier = Modifier,
    pushTokenState: PushTokenState,
    onRefresh: () -> Unit,
) {
    Surface(modifier = modifier) {
        PushTokenSection(
            pushTokenState = pushTokenState,
            onRefresh = onRefresh
        )
    }
}

/**
 * trailing defaults to an empty slot, and padding comes from DebugDefaults unless the caller
 * overrides it.
 */
@Composable
fun DebugSection(
    modifier: Modifier,
    trailing: @Composable () -> Unit = {},
    paddingValues: PaddingValues = DebugDefaults.defaultPaddingValues(),
    content: @Composable () -> Unit,
) {
    DebugSurface(modifier = modifier) {
        PaddedContentColumn(
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
            paddingValues = paddingValues,
            trailing = trailing,
            content = content
        )
    }
}

/**
 * The order on screen is fixed: title, app info, divider, push token card, then a second divider
 * and the provider pane only when showProviderDebugPane is true, so no trailing divider appears
 * when the pane is hidden.
 */
@Composable
fun AppInfoSection(
    modifier: Modifier = Modifier,
    appInfo: DebugAppInfo,
    onShareAppInfoClicked: () -> Unit,
    pushTokenState: PushTokenState,
    onRefreshPushTokenClicked: () -> Unit,
    showProviderDebugPane: Boolean,
    isScreenCaptureAllowed: Boolean,
    onEHRScreenCaptureAllowedToggle: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        DebugText(R.string.debug_app_info_title)
        DebugSurface {
            AppInfoRow(
                debugAppInfo = appInfo,
                onShareAppInfoClicked = onShareAppInfoClicked
            )
        }

        HorizontalDivider()

        PushTokenCard(
            pushTokenState = pushTokenState,
            onRefresh = onRefreshPushTokenClicked
        )

        if (showProviderDebugPane) {
            HorizontalDivider()

            DebugSurface {
                ProviderPane(
                    isCapturePrevent = isScreenCaptureAllowed,
                    onEHRScreenCaptureAllowedToggle = onEHRScreenCaptureAllowedToggle
                )
            }
        }
    }
}

/**
 * A tap and a long press go to separate callbacks through combinedClickable, and the trailing slot
 * shows the selected label with the text "true" or "false" from isSelected.
 */
@Composable
fun ChannelItem(
    metadata: DataChannelMetadata,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    DebugSection(modifier = Modifier.combinedClickable(
        onLongClick = onLongClick,
        onClick = onClick
    ), trailing = {
        KeyValueText(
            key = stringResource(R.string.debug_selected),
            value = isSelected.toString()
        )
    }) {
        // The status text is chosen from metadata.isActive: the active string when it is true and
        // the inactive string otherwise.
        KeyValueRow(
            key = stringResource(R.string.debug_channel_status_label),
            value = stringResource(if (metadata.isActive) R.string.debug_channel_active_text else R.string.debug_channel_inactive_text),
        )
    }
}


/**
 * The two texts are emitted with no container, so how they are laid out depends on the caller's
 * scope, here the trailing slot of DebugSection.
 */
@Composable
fun KeyValueText(
    key: String,
    value: String,
) {
    Text(
        text = key,
        style = ConnectTheme.typography.title,
    )
    Text(
        text = value,
        style = ConnectTheme.typography.body,
    )
}


/**
 * The row always fills the width, and the modifier parameter is applied to the value text rather
 * than to the row, with start padding added after it.
 */
@Composable
fun KeyValueRow(
    key: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = key,
            style = ConnectTheme.typography.title
        )
        Text(
            text = value,
            modifier = modifier.padding(start = ConnectTheme.spacing.extraSmall),
            style = ConnectTheme.typography.title
        )
    }
}

@Composable
fun PcapUsernameField(
    pcapUsername: String,
    onPcapUsernameChange: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Local edit state is reset whenever the stored username changes.
    var usernameState = remember(pcapUsername) { mutableStateOf(pcapUsername) }
    // This flag is not keyed on pcapUsername, so it survives changes to the stored username, and
    // it starts false, so an empty starting value shows no error until the user edits it.
    val showErrorState = remember { mutableStateOf(false) }

    DebugSurface {
        // Each edit only updates the local text and marks blank input such as "" or "   " as an
        // error; the stored username changes only in onDone, which first hides the keyboard and
        // then forwards the value from InputTextField.
        InputTextField(
            label = { Text(stringResource(R.string.debug_pcap_user_name_label)) },
            defaultValue = usernameState.value,
            isError = showErrorState.value,
            errorMessage = stringResource(R.string.debug_pcap_user_name_error),
            onValueChange = { updatedString ->
                usernameState.value = updatedString
                showErrorState.value = updatedString.isBlank()
            },
            onDone = { newValue ->
                keyboardController?.hide()
                onPcapUsernameChange(newValue)
            })
    }
}

/**
 * Items are emitted as siblings with no container of their own, so the caller must place this
 * inside a column.
 */
@Composable
fun ChannelList(
    isLoading: Boolean,
    activeChannel: DataChannelMetadata?,
    onChannelSelection: (DataChannelMetadata) -> Unit,
    onChannelLongPress: (DataChannelMetadata) -> Unit,
    availableChannels: List<DataChannelMetadata>,
) {
    DebugText(R.string.debug_data_channels_label)

    for ((index, channel) in availableChannels.withIndex()) {
        // Selection is decided by equality with activeChannel, so a null activeChannel leaves
        // every item unselected.
        val isSelectedChannel = activeChannel == channel

        ChannelItem(
            metadata = channel,
            isSelected = isSelectedChannel,
            onClick = { onChannelSelection(channel) },
            onLongClick = { onChannelLongPress(channel) }
        )

        // Dividers go only between items: with three channels lastIndex is 2, so dividers follow
        // indices 0 and 1; an empty list draws no items and no dividers.
        if (index < availableChannels.lastIndex) {
            HorizontalDivider()
        }
    }

    // The spinner is added below any channels already shown, so the list stays visible while
    // loading.
    if (isLoading) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(vertical = ConnectTheme.spacing.medium)
            )
        }
    }

    // The disclaimer is drawn in every case, whether the list is loading or empty.
    Text(
        text = stringResource(R.string.debug_data_channels_disclaimer),
        modifier = Modifier
            .padding(horizontal = ConnectTheme.spacing.medium)
            .padding(top = ConnectTheme.spacing.extraExtraSmall),
        style = ConnectTheme.typography.onSurface
    )
}
