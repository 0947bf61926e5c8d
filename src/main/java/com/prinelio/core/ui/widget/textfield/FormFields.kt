package com.prinelio.core.ui.widget.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.R

/** A one-line field with a clear button while it holds [text]; clearing calls [onClear]. */
@Composable
fun SingleLine(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
) {
    // Unlike FormTextField, this keeps the caller's modifier as given and shows no label.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        trailingIcon = {
            if (text.isNotEmpty()) {
                // The button shows only while text is non-empty. It does not call onValueChange,
                // so onClear must empty the text itself for the field and the button to clear.
                IconButton(onClick = onClear) {
                    Icon(Icons.Rounded.Close, contentDescription = stringResource(R.string.clear_text))
                }
            }
        },
    )
}

/** A labelled form field that shows [errorMessage] below it while there is one. */
@Composable
fun FormTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    errorMessage: String?,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
) {
    // A null errorMessage passes no supporting text and clears the error flag. An empty message
    // still marks the field as in error.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = errorMessage != null,
        supportingText = errorMessage?.let { message -> { Text(message) } },
        singleLine = true,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
    )
}
