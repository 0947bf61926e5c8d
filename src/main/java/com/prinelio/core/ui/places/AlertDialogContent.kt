package com.prinelio.core.ui.places

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.prinelio.core.ui.widget.dialog.DialogSurface

/**
 * Body of a one-button alert shown inside a dialog fragment: title, a message of at most
 * [messageMaxLines] lines, and a single button that runs [buttonAction].
 */
@Composable
fun AlertDialogContent(
    title: String,
    message: String,
    messageMaxLines: Int,
    buttonLabel: String,
    buttonAction: () -> Unit,
) {
    DialogSurface {
        Column(modifier = Modifier.padding(24.dp)) {
            Text(text = title)
            // The message is cut to messageMaxLines and ends in an ellipsis, so a long message
            // cannot make the dialog taller.
            Text(
                text = message,
                maxLines = messageMaxLines,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 16.dp),
            )
            // fillMaxWidth comes before wrapContentWidth(End), so the button is placed at the end
            // edge of the full row, which is the left in right-to-left layouts. In the other order
            // it would sit at the start.
            TextButton(
                onClick = buttonAction,
                modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.End).padding(top = 8.dp),
            ) {
                Text(text = buttonLabel)
            }
        }
    }
}
