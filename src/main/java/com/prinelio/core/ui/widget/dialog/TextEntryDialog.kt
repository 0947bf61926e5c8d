/*
 * Shows a single-line text field in a StandardAlertDialog with cancel and confirm buttons. The
 * text state is controlled: the caller owns value and must feed it back through onValueChange.
 */
package com.prinelio.core.ui.widget.dialog

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.prinelio.core.ui.R

@Composable
fun TextEntryDialog(
	title: String,
	hint: String? = null,
	label: String? = null,
	value: String,
	onValueChange: (String) -> Unit,
	dismissLabel: String = stringResource(R.string.action_cancel),
	confirmLabel: String = stringResource(R.string.action_confirm),
	onDismiss: () -> Unit,
	onConfirm: () -> Unit,
)
{
	StandardAlertDialog(
		onDismiss = onDismiss,
		confirmButton = {
			TextButton(
				onClick = onConfirm,
				enabled = value.isNotBlank(),
				)
			{
				Text(text = confirmLabel)
			}
			},
		dismissButton = {
			TextButton(onClick = onDismiss)
			{
				Text(text = dismissLabel)
			}
			},
		title = { Text(text = title) },
		text = {
			OutlinedTextField(
				value = value,
				onValueChange = onValueChange,
				label = label?.let { { Text(text = it) } },
				placeholder = hint?.let { { Text(text = it) } },
				singleLine = true,
				keyboardActions = KeyboardActions(onDone = { if (value.isNotBlank()) onConfirm() }),
				)
			},
		)
}
