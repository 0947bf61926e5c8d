/*
 * Compose text field widgets that take text and icon colours from ConnectTheme, plus a helper that
 * sends every IME action to one focus step. The KeyboardActions returned by createKeyboardActions
 * match the keyboardActions parameter of OutlinedTextField. OutlinedTextField wraps the Material3
 * outlined field: it takes a nullable value, adds a clear button, and uses an optional test tag
 * that also turns on error styling. ClearableTextField is a pill-shaped search field that tracks
 * its own focus. Its leading icon switches between search and close, and the search key reports
 * the current text.
 */
package com.prinelio.core.ui.widget.textfield

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R

/**
 * Builds keyboard actions that all run the same focus action: clearing the focus when
 * [isDoneEnable] is set, moving to the next field otherwise.
 */
@Composable
internal fun createKeyboardActions(
    isDoneEnable: Boolean,
): KeyboardActions {
    // The focus manager is the remember key, so each lambda is rebuilt only when the composition
    // supplies a different manager.
    val focusManager = LocalFocusManager.current
    // Every IME action gets the same handler, including Previous, so the imeAction set in
    // keyboardOptions does not change what happens.
    return if (isDoneEnable) {
        val completionAction: KeyboardActionScope.() -> Unit =
            remember(focusManager) { { focusManager.clearFocus() } }
        KeyboardActions(
            onDone = completionAction,
            onGo = completionAction,
            onNext = completionAction,
            onPrevious = completionAction,
            onSearch = completionAction,
            onSend = completionAction,
        )
    } else {
        // Previous also moves focus forward, because every action uses FocusDirection.Next.
        val nextAction: KeyboardActionScope.() -> Unit =
            remember(focusManager) { { focusManager.moveFocus(FocusDirection.Next) } }
        KeyboardActions(
            onDone = nextAction,
            onGo = nextAction,
            onNext = nextAction,
            onPrevious = nextAction,
            onSearch = nextAction,
            onSend = nextAction,
        )
    }
}

/**
 * A null value is shown as empty text. A non-null testTag tags the node for tests, shows the tag
 * as supporting text and sets isError. maxLines defaults to 1 for single-line fields and is
 * unbounded otherwise.
 */
@Composable
internal fun OutlinedTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String?,
    testTag: String? = null,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String?) -> Unit,
) {
    // This call resolves to the Material3 overload, because label here is a composable lambda that
    // this function's String label cannot take.
    OutlinedTextField(
        value = value ?: "",
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(if (testTag != null) Modifier.semantics { this.testTag = testTag } else Modifier),
        label = { Text(label) },
        trailingIcon = {
            if (!value.isNullOrEmpty()) {
                // The button appears only for non-null, non-empty values, and it sends an empty
                // string rather than null, so callers get "" after a clear.
                IconButton(onClick = { onValueChange("") }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_clear_field),
                        contentDescription = stringResource(R.string.clear_text),
                    )
                }
            }
        },
        supportingText = if (testTag != null) {
            { Text(testTag) }
        } else {
            // Without a test tag, no supporting text slot is passed and isError is false.
            null
        },
        isError = testTag != null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = ConnectTheme.colors.colorScheme.onSurface,
            unfocusedTextColor = ConnectTheme.colors.colorScheme.onSurface,
            cursorColor = ConnectTheme.colors.colorScheme.onSurface,
            focusedTrailingIconColor = ConnectTheme.colors.colorScheme.onSurface,
            unfocusedTrailingIconColor = ConnectTheme.colors.colorScheme.onSurface,
            focusedPlaceholderColor = ConnectTheme.colors.extendedColorScheme.outline,
            unfocusedPlaceholderColor = ConnectTheme.colors.extendedColorScheme.outline,
        ),
    )
}

/**
 * Pill-shaped single-line search field. By default, both onImeAction and onClearFocus just clear
 * focus, and each default lambda is remembered against the current focus manager. When
 * onFocusChanged is given, it is called on each focus change after the local flag is updated.
 */
@Composable
internal fun ClearableTextField(
    modifier: Modifier,
    text: String,
    label: String = stringResource(R.string.clear_label_text),
    enabled: Boolean = true,
    onImeAction: (String) -> Unit = LocalFocusManager.current.let { focusManager ->
        remember(focusManager) { { _: String -> focusManager.clearFocus() } }
    },
    onClearFocus: () -> Unit = LocalFocusManager.current.let { focusManager ->
        remember(focusManager) { { focusManager.clearFocus() } }
    },
    onValueChange: (String) -> Unit,
    onClearClick: () -> Unit,
    onFocusChanged: (FocusState.() -> Unit)? = null,
) {
    // The leading icon reads this flag. It starts false and changes only through the
    // onFocusChanged modifier below.
    var isFocused by remember { mutableStateOf(false) }
    // Lets the search icon pull focus into this field; it only works because withBorder attaches
    // it.
    val requester = remember { FocusRequester() }
    // Tracks the focus locally so the leading icon can react to it
    val handleFocusChange: FocusState.() -> Unit = remember(onFocusChanged) {
        {
            isFocused = this.isFocused
            // The caller's callback runs after isFocused is set, so the caller sees the same state
            // the leading icon will.
            onFocusChanged?.let { onFocusChanged(this) }
        }
    }
    // The caller's modifier comes first in the chain, so padding or size given there is applied
    // outside the outline.
    val withBorder = modifier
        .border(1.dp, ConnectTheme.colors.extendedColorScheme.outline, CircleShape)
        .focusRequester(requester)
        .onFocusChanged(handleFocusChange)
    val text2: TextStyle = ConnectTheme.typography.bodyMedium
    val labelLambda: @Composable () -> Unit = {
        Text(text = label, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    // While the field is focused, the leading button calls onClearFocus. While it is unfocused,
    // the button shows a search icon that requests focus. Either way the icon follows isFocused.
    val leadingLambda: @Composable () -> Unit = {
        if (isFocused) {
            IconButton(onClick = onClearFocus) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.clear_text),
                )
            }
        } else {
            IconButton(onClick = { requester.requestFocus() }) {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                )
            }
        }
    }
    // The trailing clear button shows only for non-empty text. It leaves clearing to onClearClick
    // instead of calling onValueChange itself.
    val clickLambda: @Composable () -> Unit = {
        if (text.isNotEmpty()) {
            IconButton(onClick = onClearClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_clear_field),
                    contentDescription = stringResource(R.string.clear_text),
                )
            }
        }
    }
    // Search is the only IME action offered, and only onSearch is handled. It passes the text as
    // of the latest composition.
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    val actions = KeyboardActions(
        onSearch = { onImeAction(text) },
    )
    val value = text
    // Transparent container and indicator colours leave the circular border as the field's only
    // visible outline.
    val colors = TextFieldDefaults.colors(
        focusedTextColor = ConnectTheme.colors.colorScheme.onSurface,
        unfocusedTextColor = ConnectTheme.colors.colorScheme.onSurface,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        cursorColor = ConnectTheme.colors.colorScheme.onSurface,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        focusedLeadingIconColor = ConnectTheme.colors.colorScheme.onSurface,
        unfocusedLeadingIconColor = ConnectTheme.colors.colorScheme.onSurface,
        focusedTrailingIconColor = ConnectTheme.colors.colorScheme.onSurface,
        unfocusedTrailingIconColor = ConnectTheme.colors.colorScheme.onSurface,
        focusedPlaceholderColor = ConnectTheme.colors.extendedColorScheme.outline,
        unfocusedPlaceholderColor = ConnectTheme.colors.extendedColorScheme.outline,
    )
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = withBorder,
        enabled = enabled,
        textStyle = text2,
        label = labelLambda,
        leadingIcon = leadingLambda,
        trailingIcon = clickLambda,
        keyboardOptions = keyboardOptions,
        keyboardActions = actions,
        singleLine = true,
        shape = CircleShape,
        colors = colors,
    )
}
