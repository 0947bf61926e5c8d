@file:JvmName("DebugComposablesKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget.debug

import com.prinelio.core.util.extensions.asComposable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R

/** The push token, whether it is registered, and a button that asks for a new one. */
@Composable
internal fun PushTokenSection(
    pushTokenState: PushTokenState,
    onRefresh: () -> Unit,
) {
    Column(Modifier.padding(DebugDefaults.defaultPaddingValues())) {
        // A token that is not there yet shows as a dash, so the row keeps its place.
        KeyValueRow(key = "Push token", value = pushTokenState.token ?: "-")
        KeyValueRow(key = "Registered", value = pushTokenState.registered.toString())
        // The button is off while a reset runs, so a second tap cannot start another reset on top
        // of it.
        TextButton(onClick = onRefresh, enabled = !pushTokenState.resetting) {
            Text(stringResource(R.string.debug_refresh))
        }
    }
}

/** A padded row: [content] in a column that takes the free width, then [trailing]. */
@Composable
internal fun PaddedContentColumn(
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    paddingValues: PaddingValues,
    trailing: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
    ) {
        // A weighted child is measured after the unweighted ones, so this column gets only the
        // width the trailing part leaves and long content wraps instead of pushing the trailing
        // part off the row.
        Column(Modifier.weight(1f)) { content() }
        trailing()
    }
}

/** The app facts of [debugAppInfo], one per row, with a button that shares them. */
@Composable
internal fun AppInfoRow(
    debugAppInfo: DebugAppInfo,
    onShareAppInfoClicked: () -> Unit,
) {
    Column(Modifier.padding(DebugDefaults.defaultPaddingValues())) {
        KeyValueRow(key = "App name", value = debugAppInfo.appName)
        KeyValueRow(key = "App ID", value = debugAppInfo.appId)
        KeyValueRow(key = "Version", value = debugAppInfo.appVersion)
        KeyValueRow(key = "Platform", value = debugAppInfo.platformVersion)
        TextButton(onClick = onShareAppInfoClicked) {
            Text("Share")
        }
    }
}

/** The provider debug switch: whether screen capture is allowed on the EHR screens. */
@Composable
internal fun ProviderPane(
    isCapturePrevent: Boolean,
    onEHRScreenCaptureAllowedToggle: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DebugDefaults.defaultPaddingValues()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "Allow EHR screen capture", style = ConnectTheme.typography.title)
        // The switch shows the value it is given and only reports taps; it flips only when the
        // caller passes the new value back in.
        Switch(checked = isCapturePrevent, onCheckedChange = onEHRScreenCaptureAllowedToggle)
    }
}

/**
 * A one-line text field that starts with [defaultValue], shows [errorMessage] while [isError],
 * reports each edit to [onValueChange] and the text to [onDone] when the keyboard is done.
 */
@Composable
internal fun InputTextField(
    label: @Composable () -> Unit,
    defaultValue: String,
    isError: Boolean,
    errorMessage: String,
    onValueChange: (String) -> Unit,
    onDone: (String) -> Unit,
) {
    // Keyed on defaultValue: a new default replaces whatever was typed, while recompositions with
    // the same default keep the edits.
    val text = remember(defaultValue) { mutableStateOf(defaultValue) }
    // The field keeps its own text, so onDone gets what was typed rather than defaultValue. The
    // error line is only passed while isError is true.
    OutlinedTextField(
        value = text.value,
        onValueChange = {
            text.value = it
            onValueChange(it)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(DebugDefaults.defaultPaddingValues()),
        label = label,
        isError = isError,
        supportingText = if (isError) ({ Text(errorMessage) }) else null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone(text.value) }),
    )
}

/** A padded row of a debug screen; its children are spread to both ends. */
@Composable
fun DebugItem(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // SpaceBetween puts the first child at the start and the last at the end. A single child sits
    // at the start.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(DebugDefaults.defaultPaddingValues()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** A list row of a debug screen; see [ListItem]. */
@Composable
fun DebugListItem(
    modifier: Modifier = Modifier,
    headlineContent: @Composable () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    ListItem(headlineContent = headlineContent, modifier = modifier, trailingContent = trailingContent)
}

/** The heading of a debug section; see [DebugText]. */
@Composable
fun DebugSectionHeader(@StringRes resId: Int, modifier: Modifier?) = DebugText(resId, modifier ?: Modifier)

/** The heading of a debug section; see [DebugText]. */
@Composable
fun DebugComposableContainer(@StringRes title: Int) = DebugText(title)

/** A debug text in the body size, padded like the other debug rows. */
@Composable
fun PaddedText16sp(@StringRes resId: Int) {
    Text(
        text = stringResource(resId),
        modifier = Modifier.padding(DebugDefaults.defaultPaddingValues()),
        style = ConnectTheme.typography.body,
    )
}

/** The pcap user name field; see [PcapUsernameField]. */
@Composable
fun DebugTextField(value: String, onValueChange: (String) -> Unit) = PcapUsernameField(value, onValueChange)

/** The pcap user name field; see [PcapUsernameField]. */
@Composable
fun DebugComposableTextInput(value: String, onValueChange: (String) -> Unit) = PcapUsernameField(value, onValueChange)

/** A padded debug row on the debug surface. */
@Composable
fun DebugComposableRow(content: @Composable RowScope.() -> Unit) {
    DebugSurface { DebugItem(content = content) }
}

/** A row of buttons, from the end. */
@Composable
fun ButtonRow(content: @Composable RowScope.() -> Unit) {
    // The buttons are packed against the end edge and keep their given order.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DebugDefaults.defaultPaddingValues()),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** A card of a debug screen. */
@Composable
fun CardUI(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Card(modifier = modifier, shape = ConnectTheme.shapes.card) { content() }
}

/** A debug cell: an optional [header], the [content] and an optional [trailing] part. */
@Composable
fun DebugCell(
    modifier: Modifier = Modifier,
    header: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(DebugDefaults.defaultPaddingValues()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight leaves the trailing part its own width. The header sits above the content in
        // the same column.
        Column(Modifier.weight(1f)) {
            // A null header adds nothing, so the content starts at the top of the cell.
            header?.invoke()
            content()
        }
        trailing?.invoke()
    }
}

/**
 * [DebugText] for callers that hold the composer; the string comes first, then the changed
 * flags, the composer and the modifier.
 */
fun DebugSectionTitle(@StringRes resId: Int, changed: Int, composer: Composer, modifier: Modifier?) {
    // A null modifier falls back to the plain Modifier.
    val body: @Composable () -> Unit = { DebugText(resId, modifier ?: Modifier) }
    // On the JVM a composable lambda takes the composer and a changed mask. 0 marks no argument as
    // known to be unchanged.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A debug row holding the toggle [content], for callers that hold the composer: the changed flags,
 * the default mask and the composer come first.
 */
fun DebugToggleCell(
    changed: Int,
    default: Int,
    composer: Composer,
    content: Function3<*, *, *, *>,
    modifier: Modifier?,
) {
    @Suppress("UNCHECKED_CAST")
    val row = content.asComposable<@Composable RowScope.() -> Unit>()
    // A null modifier falls back to the plain Modifier before DebugItem adds its width and
    // padding.
    val body: @Composable () -> Unit = { DebugItem(modifier ?: Modifier, row) }
    // Same call shape as in DebugSectionTitle, with 0 as the changed mask.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
