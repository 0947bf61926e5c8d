/*
 * Builds a Compose debug settings screen. DebugSettingsScreen collects the view model's flows and
 * two location-hardware values, then passes them to the stateless DebugSettingsContent together
 * with callbacks that call view-model methods or navigate. DebugSettingsContent lays out, in one
 * vertical scroll, a header switch, an optional pcap settings section, a status section chosen by
 * the runtime type of PcapStatus, a location section, a column of switches and a block of action
 * buttons. Two dialogs appear above that layout while their flags are true. Screen state lives in
 * the view model, and the composables below keep only remembered derived values and the input
 * dialog's text.
 */
package com.prinelio.core.ui.debug

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.prinelio.core.app.di.resolveLocationHardwareUtil
import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.model.store.PcapSettings
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.debug.DebugDefaults
import com.prinelio.core.ui.widget.debug.DebugItem
import com.prinelio.core.ui.widget.debug.DebugListItem
import com.prinelio.core.ui.widget.debug.DebugSectionHeader
import com.prinelio.core.ui.widget.debug.DebugTextField
import com.prinelio.core.ui.widget.dialog.InfoDialog
import com.prinelio.core.ui.widget.dialog.TextEntryDialog
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Debug settings screen backed by [DebugSettingsViewModel].
 */
@Composable
fun DebugSettingsScreen(model: DebugSettingsViewModel = hiltViewModel(), navController: NavController) {
    // The context feeds the location-hardware lookup and DebugAppInfo, and is captured by several
    // callbacks such as token refresh, sharing and cache clearing.
    val context = LocalContext.current
    // Each collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // every new value recomposes this screen.
    val debug by model.debugData.collectAsStateWithLifecycle()
    val isApplying by model.isApplying.collectAsStateWithLifecycle()
    val isTokenRefreshing by model.isTokenRefreshing.collectAsStateWithLifecycle()
    val pushTokenState by model.pushTokenState.collectAsStateWithLifecycle()
    val deepLinkHost by model.deepLinkHost.collectAsStateWithLifecycle()
    // The initial value is null until the first emission, and DebugSettingsContent skips the whole
    // pcap settings section while it is null.
    val pcapSettings by model.pcapSettings.collectAsStateWithLifecycle(initialValue = null)
    val pcapStatus by model.pcapStatus.collectAsStateWithLifecycle()
    val locationInfo by model.locationInfo.collectAsStateWithLifecycle()
    val changePcapEvent by model.changePcapEvent.collectAsStateWithLifecycle()
    // Both location values are read through .value during composition, so they are snapshots taken
    // at this recomposition.
    val hasFineLocationPermission = resolveLocationHardwareUtil(context).hasFineLocationPermission.value
    val isLocationEnabled = resolveLocationHardwareUtil(context).isLocationServiceEnabled.value
    // trackingData keys the remember below, so appInfo is rebuilt when it changes. The lambda
    // reads model.trackingData.value again rather than the captured local.
    val trackingData = model.trackingData.value
    val appInfo = remember(trackingData) {
        DebugAppInfo(context, model.environmentInfo, model.trackingData.value)
    }

    // Keyed on changePcapEvent, so each new event value cancels the running effect and launches a
    // new one with a fresh mutableStateOf wrapping that value.
    LaunchedEffect(changePcapEvent) {
        com.prinelio.core.ui.debug.ChangePcapEffect(mutableStateOf(changePcapEvent), model, navController)
    }

    // This runs on every ON_RESUME, including the first time the screen is shown, not only when
    // returning to it.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.Resume()
    }

    // Arguments follow DebugSettingsContent's parameter names, not the names of their sources. For
    // example, strictMode receives hasFineLocationPermission and enables the analytics switch, and
    // isLoggingEnabled receives isLocationEnabled. An `== true` comparison yields false for both
    // false and null. tokenVisible is always false from here.
    DebugSettingsContent(
        title = deepLinkHost,
        onBack = { navController.popBackStack() },
        enabled = debug.isDebugMode,
        onPcapToggle = model::onModeChange,
        pcapSettings = pcapSettings,
        onPcapSettingsChange = model::onSettingsChange,
        onPcapStart = model::onPcapStart,
        onPcapFilterChange = model::onPcapFilter,
        onPcapAction = model::onPcapAction,
        onPcapDuration = model::onPcapDuration,
        pcapStatus = pcapStatus,
        onPcapClear = model::onPcapClear,
        pcapEnabled = model.isPcapEnabled.value,
        onPcapExport = model::onPcapExport,
        pcapExporting = model.isPcapExporting.value,
        onLocationSelect = model::onLocationSelect,
        locationInfo = locationInfo,
        onLocationClick = { navController.navigate(DeepLinkNav.LocationSettings) },
        appInfo = appInfo,
        onCopyToken = { appInfo.copyToClipboard(context) },
        pushTokenState = pushTokenState,
        onRefreshToken = { model.onRefreshToken(context) },
        tokenVisible = false,
        debugMode = model.isDebugModeEnabled.value,
        onDebugModeChange = { enabled -> model.onDebugModeChange(context, enabled) },
        onReset = { navController.navigate(DeepLinkNav.Reset) },
        showNetworkLogs = debug.useStaticProviderData,
        onCrashesChange = model::onCrashesChange,
        showCrashes = debug.useMinDataSyncInterval,
        onOpenLogs = model::onOpenLogs,
        showAnalytics = isApplying == true,
        strictMode = hasFineLocationPermission,
        onAnalyticsChange = model::onAnalyticsChange,
        isVerbose = isTokenRefreshing == true,
        isLoggingEnabled = isLocationEnabled,
        onVerboseChange = model::onVerboseChange,
        isCompactLayout = debug.bypassVisibilityChecks,
        onStrictModeChange = model::onStrictMode,
        onBackAction = { (context as? Activity)?.finish() },
        onRefreshAction = { model.onRefreshLocation(context) },
        onOpenDeepLinks = { navController.navigate(DeepLinkNav.DeepLinks) },
        onLogAction = { navController.navigate(DeepLinkNav.Logs) },
        onExportAction = { navController.navigate(DeepLinkNav.Export) },
        onShareAction = { model.onShareAction(context) },
        onCacheAction = { model.onClearCache(context) },
        onInAppUpdate = { app.catalog.callbacks.DebugMenuNavigation(navController, 9)() }
    )
}

/**
 * Holds no state of its own. Everything it shows comes in as parameters, and every interaction
 * goes out through a callback, so it can be previewed or tested with plain values.
 */
@Composable
fun DebugSettingsContent(
    title: String,
    onBack: () -> Unit,
    enabled: Boolean,
    onPcapToggle: (Boolean) -> Unit,
    pcapSettings: PcapSettings?,
    onPcapSettingsChange: (DebugSettingsViewModel.PcapMode) -> Unit,
    onPcapStart: () -> Unit,
    onPcapFilterChange: (String) -> Unit,
    onPcapAction: (Boolean) -> Unit,
    onPcapDuration: (Boolean) -> Unit,
    pcapStatus: DebugSettingsViewModel.PcapStatus,
    onPcapClear: () -> Unit,
    pcapEnabled: Boolean,
    onPcapExport: () -> Unit,
    pcapExporting: Boolean,
    onLocationSelect: (Boolean) -> Unit,
    locationInfo: DebugSettingsViewModel.LocationInfo?,
    onLocationClick: () -> Unit,
    appInfo: DebugAppInfo,
    onCopyToken: () -> Unit,
    pushTokenState: PushTokenState,
    onRefreshToken: () -> Unit,
    tokenVisible: Boolean,
    debugMode: Boolean,
    onDebugModeChange: (Boolean) -> Unit,
    onReset: () -> Unit,
    showNetworkLogs: Boolean,
    onCrashesChange: (Boolean) -> Unit,
    showCrashes: Boolean,
    onOpenLogs: (Boolean) -> Unit,
    showAnalytics: Boolean,
    strictMode: Boolean,
    onAnalyticsChange: (Boolean) -> Unit,
    isVerbose: Boolean,
    isLoggingEnabled: Boolean,
    onVerboseChange: (Boolean) -> Unit,
    isCompactLayout: Boolean,
    onStrictModeChange: (Boolean) -> Unit,
    onBackAction: () -> Unit,
    onRefreshAction: () -> Unit,
    onOpenDeepLinks: () -> Unit,
    onLogAction: () -> Unit,
    onExportAction: () -> Unit,
    onShareAction: () -> Unit,
    onCacheAction: () -> Unit,
    onInAppUpdate: () -> Unit
) {
    // The dialogs are composed inside the Surface ahead of the scrolling column. Each stays
    // visible until its flag turns false in the caller's state.
    Surface(modifier = Modifier.fillMaxSize(), color = ConnectTheme.colors.material.surfaceVariant) {
        // While pcapEnabled is true, the text dialog stays open, and dismissing it calls
        // onPcapExport.
        if (pcapEnabled) {
            DebugTextInputDialog(onDismiss = onPcapExport)
        }
        // The confirm dialog reports true on confirm and false on dismiss to onLocationSelect.
        if (pcapExporting) {
            DebugConfirmDialog(onResult = onLocationSelect)
        }
        // The remembered scroll state keeps the scroll position across recompositions.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            DebugHeaderRow(title = title, onClick = onBack, checked = enabled, onCheckedChange = onPcapToggle)
            // The section is omitted entirely, not shown empty, until settings arrive.
            if (pcapSettings != null) {
                PcapSectionContent(
                    settings = pcapSettings,
                    onPcapSettingsChange = onPcapSettingsChange,
                    onPcapStart = onPcapStart,
                    onPcapFilterChange = onPcapFilterChange,
                    onPcapAction = onPcapAction,
                    onPcapDuration = onPcapDuration
                )
            }
            // The status section is always shown, and whichever action button it renders runs
            // onPcapClear.
            PcapStatusSection(pcapStatus, onPcapClear)
            LocationSection(locationInfo, onLocationClick)
            DebugToggleColumn(
                onReset = onReset,
                showNetworkLogs = showNetworkLogs,
                onCrashesChange = onCrashesChange,
                showCrashes = showCrashes,
                onOpenLogs = onOpenLogs,
                showAnalytics = showAnalytics,
                strictMode = strictMode,
                onAnalyticsChange = onAnalyticsChange,
                isVerbose = isVerbose,
                isLoggingEnabled = isLoggingEnabled,
                onVerboseChange = onVerboseChange,
                isCompactLayout = isCompactLayout,
                onStrictModeChange = onStrictModeChange
            )
            // The clickable Box wraps the row so that a tap anywhere on it runs onInAppUpdate.
            Box(Modifier.clickable(onClick = onInAppUpdate)) { app.debug.ui.DebugHeaderRow(ConnectTheme.spacing.medium.value)(currentComposer, 0) }
            DebugActionButtons(
                onBackAction = onBackAction,
                onRefreshAction = onRefreshAction,
                onOpenDeepLinks = onOpenDeepLinks,
                onLogAction = onLogAction,
                onExportAction = onExportAction,
                onShareAction = onShareAction,
                onCacheAction = onCacheAction,
                onRefreshToken = onRefreshToken
            )
        }
    }
}

/**
 * Title and button text come from string resource ids. When enabled is false, the button is greyed
 * out and ignores taps.
 */
@Composable
fun PcapActionRow(titleRes: Int, buttonRes: Int, enabled: Boolean, onClick: () -> Unit) {
    DebugItem {
        Text(stringResource(titleRes))
        Button(onClick = onClick, enabled = enabled) {
            Text(stringResource(buttonRes))
        }
    }
}

/**
 * Shows an empty DebugItem, so the Off status still occupies a row under the section header.
 */
@Composable
fun PcapOffRow() {
    DebugItem {}
}

/**
 * Tapping the title text runs onClick, while the switch only mirrors checked and reports changes.
 * It does not toggle by itself.
 */
@Composable
fun DebugHeaderRow(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Sets bodyMedium as the default text style for the title inside this row.
    CompositionLocalProvider(LocalTextStyle provides ConnectTheme.typography.bodyMedium) {
        DebugItem(modifier) {
            Text(title, Modifier.clickable(onClick = onClick))
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}

@Composable
fun DebugActionButtons(
    modifier: Modifier = Modifier,
    onBackAction: () -> Unit,
    onRefreshAction: () -> Unit,
    onOpenDeepLinks: () -> Unit,
    onLogAction: () -> Unit,
    onExportAction: () -> Unit,
    onShareAction: () -> Unit,
    onCacheAction: () -> Unit,
    onRefreshToken: () -> Unit
) {
    // Buttons are arranged as two rows of paired buttons, two full-width buttons, a small title,
    // and a final pair.
    Column(modifier = modifier.padding(ConnectTheme.spacing.medium)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small)) {
            // DebugActionButton is a RowScope extension whose weight(1f) splits each row equally
            // between its two buttons.
            DebugActionButton(onBackAction, 2131820814)
            DebugActionButton(onOpenDeepLinks, 2131821489)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small)) {
            DebugActionButton(onRefreshAction, 2131820922)
            DebugActionButton(onLogAction, 2131821034)
        }
        Button(onClick = onExportAction, modifier = Modifier.fillMaxWidth()) { Text(stringResource(2131820844)) }
        Button(onClick = onShareAction, modifier = Modifier.fillMaxWidth()) { Text(stringResource(2131821531)) }
        Text(
            text = stringResource(2131821493),
            modifier = Modifier.padding(top = ConnectTheme.spacing.medium),
            style = ConnectTheme.typography.titleSmall
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small)) {
            DebugActionButton(onCacheAction, 2131821492)
            DebugActionButton(onRefreshToken, 2131821491)
        }
    }
}

/**
 * Each switch is fully controlled. It shows the checked value it is given and forwards taps to its
 * callback, so it moves only after the caller's state changes.
 */
@Composable
fun DebugToggleColumn(
    modifier: Modifier = Modifier,
    onReset: () -> Unit,
    showNetworkLogs: Boolean,
    onCrashesChange: (Boolean) -> Unit,
    showCrashes: Boolean,
    onOpenLogs: (Boolean) -> Unit,
    showAnalytics: Boolean,
    strictMode: Boolean,
    onAnalyticsChange: (Boolean) -> Unit,
    isVerbose: Boolean,
    isLoggingEnabled: Boolean,
    onVerboseChange: (Boolean) -> Unit,
    isCompactLayout: Boolean,
    onStrictModeChange: (Boolean) -> Unit
) {
    Column(modifier) {
        // The medium spacing is read once and reused as horizontal padding for the spacer and
        // every switch.
        val spacing = ConnectTheme.spacing.medium
        DebugSectionHeader(2131821488, null)
        // The reset item reuses the incoming modifier, so a modifier passed to DebugToggleColumn
        // applies to both the Column and this row.
        DebugItem(modifier.clickable(onClick = onReset)) {
            Spacer(Modifier.padding(horizontal = spacing))
            Text(stringResource(2131820817))
        }
        Divider()
        DebugItem {
            Switch(
                checked = showNetworkLogs,
                onCheckedChange = onCrashesChange,
                modifier = Modifier.padding(horizontal = spacing)
            )
        }
        Divider()
        DebugItem {
            Switch(
                checked = showCrashes,
                onCheckedChange = onOpenLogs,
                modifier = Modifier.padding(horizontal = spacing)
            )
        }
        Divider()
        DebugItem {
            // The two switches in this item are disabled independently: the first by strictMode
            // and the second by isLoggingEnabled.
            Switch(
                checked = showAnalytics,
                onCheckedChange = onAnalyticsChange,
                modifier = Modifier.padding(horizontal = spacing),
                enabled = strictMode
            )
            Switch(
                checked = isVerbose,
                onCheckedChange = onVerboseChange,
                modifier = Modifier.padding(horizontal = spacing),
                enabled = isLoggingEnabled
            )
        }
        Divider()
        DebugItem {
            Switch(
                checked = isCompactLayout,
                onCheckedChange = onStrictModeChange,
                modifier = Modifier.padding(horizontal = spacing)
            )
        }
    }
}

/**
 * Derives a single mode from the two flags in settings, then shows a radio group, a playback row,
 * a text field and two switches bound directly to settings.
 */
@Composable
fun PcapSectionContent(
    settings: PcapSettings,
    onPcapSettingsChange: (DebugSettingsViewModel.PcapMode) -> Unit,
    onPcapStart: () -> Unit,
    onPcapFilterChange: (String) -> Unit,
    onPcapAction: (Boolean) -> Unit,
    onPcapDuration: (Boolean) -> Unit
) {
    // Example: isPathCaptureEnabled = true gives CAPTURE whatever isIpsEnabled is. false/false
    // gives PLAYBACK, and false/true gives OFF. The mode is recomputed whenever settings changes.
    val mode = remember(settings) {
        when {
            settings.isPathCaptureEnabled -> DebugSettingsViewModel.PcapMode.CAPTURE
            !settings.isIpsEnabled -> DebugSettingsViewModel.PcapMode.PLAYBACK
            else -> DebugSettingsViewModel.PcapMode.OFF
        }
    }
    DebugSectionHeader(2131821314, null)
    DebugItem {
        // There is one radio button per PcapMode entry, in declaration order. A tap only reports
        // the entry, and the selection moves once new settings yield a different mode.
        DebugSettingsViewModel.PcapMode.entries.forEach { entry ->
            RadioButton(selected = entry == mode, onClick = { onPcapSettingsChange(entry) })
            Text(entry.name)
        }
    }
    Divider()
    // The row is clickable only in PLAYBACK mode. Its radio has onClick = null, so taps go to the
    // row's clickable modifier.
    DebugListItem(
        modifier = Modifier.clickable(
            enabled = mode == DebugSettingsViewModel.PcapMode.PLAYBACK,
            onClick = onPcapStart
        ),
        headlineContent = { Text(mode.name) },
        trailingContent = {
            RadioButton(selected = mode == DebugSettingsViewModel.PcapMode.PLAYBACK, onClick = null)
        }
    )
    Divider()
    // The field shows pcapUsername from settings, and every edit is sent to onPcapFilterChange
    // rather than stored locally.
    DebugTextField(settings.pcapUsername, onPcapFilterChange)
    Divider()
    DebugItem {
        // This switch is bound to the same flag that makes the derived mode CAPTURE.
        Switch(checked = settings.isPathCaptureEnabled, onCheckedChange = onPcapAction)
    }
    Text(
        text = stringResource(2131821381),
        modifier = Modifier.padding(DebugDefaults.defaultPaddingValues()),
        color = ConnectTheme.colors.extended.textSecondary,
        style = ConnectTheme.typography.bodySmall
    )
    // The isIpsEnabled switch only affects the derived mode while isPathCaptureEnabled is false.
    DebugItem {
        Switch(checked = settings.isIpsEnabled, onCheckedChange = onPcapDuration)
    }
}

@Composable
fun LocationSection(info: DebugSettingsViewModel.LocationInfo?, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Bottom
    ) {
        DebugSectionHeader(2131821019, null)
        // The TextButton has no content, so it acts only as a tap target for onClick.
        TextButton(onClick = onClick, modifier = Modifier.padding(end = ConnectTheme.spacing.medium)) {}
    }
    // A null info shows nothing below the header. Otherwise its toString() is printed as one text
    // block.
    if (info != null) {
        CompositionLocalProvider(LocalTextStyle provides ConnectTheme.typography.bodyMedium) {
            Text(info.toString())
        }
    }
}

@Composable
fun PcapCaptureStatus(capture: DebugSettingsViewModel.PcapStatus.Capture, onClick: () -> Unit) {
    // Elapsed capture time formatted as mm:ss
    val elapsed = remember(capture) {
        // Example: 125000 ms gives toMinutes = 2 and toSeconds = 125 − 120 = 5, shown as "02:05".
        // %02d only pads, so 6000000 ms shows "100:00". A null duration makes elapsed null and
        // shows the fallback string.
        capture.durationMillis?.let { millis ->
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }
    // inProgress selects both resource ids and disables the button while true.
    val inProgress = capture.inProgress
    PcapActionRow(
        titleRes = if (inProgress) 2131821372 else 2131821480,
        buttonRes = if (inProgress) 2131821479 else 2131820647,
        enabled = !inProgress,
        onClick = onClick
    )
    Divider()
    DebugInfoRow(stringResource(2131820648), elapsed ?: stringResource(2131821549))
}

@Composable
fun PcapPlaybackStatus(playback: DebugSettingsViewModel.PcapStatus.Playback, onClick: () -> Unit) {
    // When playback is not available, only an empty item is shown under the header, without the
    // action or info rows.
    if (playback.isAvailable) {
        val inProgress = playback.inProgress
        PcapActionRow(
            titleRes = if (inProgress) 2131821329 else 2131821480,
            buttonRes = if (inProgress) 2131821479 else 2131821325,
            enabled = !inProgress,
            onClick = onClick
        )
        DebugInfoRow(stringResource(2131821445), playback.summary)
        DebugInfoRow(stringResource(2131821248), playback.details)
    } else {
        DebugItem {}
    }
}

@Composable
fun PcapStatusSection(status: DebugSettingsViewModel.PcapStatus, onClick: () -> Unit) {
    DebugSectionHeader(2131821316, null)
    // Branches on the runtime type of status, and each branch renders its own rows with the same
    // onClick.
    when (status) {
        is DebugSettingsViewModel.PcapStatus.Off -> PcapOffRow()
        is DebugSettingsViewModel.PcapStatus.Capture -> PcapCaptureStatus(status, onClick)
        is DebugSettingsViewModel.PcapStatus.Playback -> PcapPlaybackStatus(status, onClick)
    }
}

/**
 * The value text is added only when it is non-null, so a label-only row is possible.
 */
@Composable
fun DebugInfoRow(label: String, value: String? = null) {
    DebugItem {
        Text(label)
        if (value != null) {
            Text(value)
        }
    }
}

/**
 * NonRestartableComposable gives this function no restart scope of its own, so it recomposes only
 * with its caller. The RowScope receiver is what makes weight available.
 */
@Composable
@NonRestartableComposable
fun RowScope.DebugActionButton(onClick: () -> Unit, textRes: Int) {
    Button(onClick = onClick, modifier = Modifier.weight(1f)) {
        Text(stringResource(textRes))
    }
}

@Composable
fun DebugTextInputDialog(onDismiss: () -> Unit) {
    // The typed text is remembered, so it survives recomposition but resets when the dialog leaves
    // composition.
    var text by remember { mutableStateOf("") }
    // Confirming only clears the text. Only dismissal reaches onDismiss.
    TextEntryDialog(
        title = stringResource(2131820814),
        label = stringResource(2131821249),
        value = text,
        onValueChange = { text = it },
        onDismiss = onDismiss,
        onConfirm = { text = "" }
    )
}

@Composable
fun DebugConfirmDialog(onResult: (Boolean) -> Unit) {
    // Confirm maps to onResult(true) and dismiss to onResult(false), so the caller learns which
    // path closed the dialog.
    InfoDialog(
        title = stringResource(2131821245),
        confirmText = stringResource(2131820647),
        message = stringResource(2131820645),
        onConfirm = { onResult(true) },
        onDismiss = { onResult(false) }
    )
}
