/*
 * Builds toolbar row content with a single text button that calls onClick and is labelled by
 * TextButtonLabelContent.
 */
package app.webview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

fun ToolbarButtonContent(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current),
        content = TextButtonLabelContent,
    )
}
