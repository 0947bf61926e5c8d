/*
 * Wraps Material3 AlertDialog so the container uses the theme's surface color. contentColorFor
 * picks the matching content color for the title and body text. Button slots and callbacks pass
 * through unchanged.
 */
package com.prinelio.core.ui.widget.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
fun StandardAlertDialog(
	modifier: Modifier = Modifier,
	onDismiss: () -> Unit,
	confirmButton: @Composable () -> Unit,
	dismissButton: @Composable (() -> Unit)? = null,
	title: @Composable (() -> Unit)?,
	text: @Composable (() -> Unit)?,
)
{
	val backgroundBrush = ConnectTheme.colors.scheme.surface
	// For a color outside the scheme, contentColorFor falls back to the current local content
	// color.
	val contentTextColor = contentColorFor(backgroundBrush)

	AlertDialog(
		modifier = modifier,
		onDismissRequest = onDismiss,
		confirmButton = confirmButton,
		dismissButton = dismissButton,
		iconContentColor = backgroundBrush,
		title = title,
		titleContentColor = contentTextColor,
		text = text,
		textContentColor = contentTextColor,
		containerColor = backgroundBrush,
		)
}
