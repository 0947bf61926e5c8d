package com.prinelio.core.ui.nav

import androidx.compose.runtime.Composable
import com.prinelio.core.ui.widget.dialog.ProminentMessageContent

/**
 * Body of NavigationInstructionDialog: the title, the optional image, the message and the two
 * buttons, laid out by [ProminentMessageContent]. [messageMaxLines] is the line cap the dialog asks
 * for; the shared body lays out the message itself.
 */
@Composable
fun NavigationInstructionContent(
    title: String,
    image: (@Composable () -> Unit)?,
    message: String,
    messageMaxLines: Int,
    positiveButtonLabel: String,
    onPositive: () -> Unit,
    negativeButtonLabel: String,
    onNegative: () -> Unit,
) {
    // No icon is passed, and the image, which may be null, fills the content slot. Each button
    // label goes with its own click handler.
    ProminentMessageContent(
        icon = null,
        title = title,
        content = image,
        message = message,
        positiveLabel = positiveButtonLabel,
        onPositiveButtonClick = onPositive,
        negativeLabel = negativeButtonLabel,
        onNegativeButtonClick = onNegative,
    )
}
