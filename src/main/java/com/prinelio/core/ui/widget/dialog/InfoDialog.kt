package com.prinelio.core.ui.widget.dialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.R

/**
 * A generic info dialog component.
 *
 * @param modifier Modifier for the dialog.
 * @param title Title to display. Can be null.
 * @param message Information message to display.
 * @param dismissText Text for the dismiss button. No dismiss button is shown when null.
 * @param confirmText Text for the confirm button.
 * @param onDismiss Callback when the dialog is dismissed.
 * @param onDismissClick Callback when the dismiss button is clicked.
 * @param onConfirm Callback when the confirm button is clicked.
 */
@Composable
fun InfoDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String,
    dismissText: String? = null,
    confirmText: String =
        stringResource(
            R.string.ok,
        ),
    onDismiss: () -> Unit,
    onDismissClick: () -> Unit = onDismiss,
    onConfirm: () -> Unit = onDismiss,
) {
    // Both button callbacks fall back to onDismiss, so with only onDismiss given, every way of
    // closing the dialog calls it.
    StandardAlertDialog(
        modifier = modifier,
        onDismiss = onDismiss,
        title =
            title?.let {
                {
                    // A null title gives a null slot here, not an empty Text, so no space is set
                    // aside for a title.
                    Text(
                        text = it,
                    )
                }
            },
        text = {
            Text(
                text = message,
            )
        },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(
                    text = confirmText,
                )
            }
        },
        dismissButton =
            dismissText?.let {
                {
                    // This button shows only when dismissText is non-null. It calls
                    // onDismissClick, which by default is onDismiss.
                    TextButton(onClick = onDismissClick) {
                        Text(
                            text = it,
                        )
                    }
                }
            },
    )
}
