@file:JvmName("AttentionDialogKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.R

/**
 * [AttentionDialog] with every argument given: a null [confirmText] is the OK label and a null
 * [onConfirm] dismisses.
 */
@Composable
@JvmName("AttentionDialog")
fun AttentionDialogWithAllArguments(
    message: String,
    confirmText: String?,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)?,
) = AttentionDialog(message, confirmText ?: stringResource(R.string.ok), onDismiss, onConfirm ?: onDismiss)
