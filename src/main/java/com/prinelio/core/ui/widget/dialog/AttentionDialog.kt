/*
 * Shows a warning alert with a centered message and a single confirm button, built on
 * StandardAlertDialog.
 */
@file:JvmName("AttentionDialogKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.prinelio.core.ui.R

/**
 * onConfirm defaults to onDismiss, so when only onDismiss is given, the button and a dismiss
 * request run the same callback.
 */
@Composable
fun AttentionDialog(
    message: String,
    confirmText: String = stringResource(R.string.ok),
    onDismiss: () -> Unit,
    onConfirm: () -> Unit = onDismiss,
) {
    // The warning icon fills the title slot, so no text title appears, and its null
    // contentDescription keeps it silent for accessibility services.
    StandardAlertDialog(
        onDismiss = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = confirmText)
            }
        },
        title = {
            Icon(
                imageVector = Icons.Outlined.Warning,
                contentDescription = null,
            )
        },
        text = {
            Text(
                text = message,
                textAlign = TextAlign.Center,
            )
        },
    )
}
