/*
 * Shows a one-button message dialog and the column layout behind it. ProminentMessageDialog puts
 * ProminentMessageContent inside a BasicAlertDialog with no content slot and no negative button.
 * It sends both the outside dismiss request and the confirm click to onDismiss.
 * ProminentMessageContent stacks an optional icon, the title, an optional content slot, an
 * optional message and one or two full-width buttons, spaced with theme spacing values.
 */
package com.prinelio.core.ui.widget.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.button.borderedContentButton
import com.prinelio.core.ui.widget.button.shapedContentButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProminentMessageDialog(
	modifier: Modifier = Modifier,
	icon: @Composable (() -> Unit)?,
	title: String,
	message: String,
	confirmLabel: String = stringResource(R.string.action_confirm),
	onDismiss: () -> Unit,
	)
{
	BasicAlertDialog(
		onDismissRequest = onDismiss,
		modifier = modifier,
		)
	{
		// Confirming and dismissing run the same callback, so the dialog stays on screen until the
		// caller stops composing it from onDismiss.
		ProminentMessageContent(
			icon = icon,
			title = title,
			content = null,
			message = message,
			positiveLabel = confirmLabel,
			onPositiveButtonClick = onDismiss,
			negativeLabel = null,
			onNegativeButtonClick = null,
			)
	}
}

@Composable
fun ProminentMessageContent(
	modifier: Modifier = Modifier,
	icon: @Composable (() -> Unit)?,
	title: String,
	content: @Composable (() -> Unit)?,
	message: String? = null,
	textAlign: TextAlign = TextAlign.Center,
	positiveLabel: String,
	onPositiveButtonClick: () -> Unit,
	negativeLabel: String? = null,
	onNegativeButtonClick: (() -> Unit)? = null,
	)
{
	// The padding is uneven: extraExtraLarge on the top and sides, extraLarge at the bottom.
	Column(
		modifier =
			modifier
				.padding(
					top = ConnectTheme.spacing.extraExtraLarge,
					bottom = ConnectTheme.spacing.extraLarge,
					)
				.padding(horizontal = ConnectTheme.spacing.extraExtraLarge),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally,
		)
	{
		// With no icon, no spacer is added either, so the title starts right at the top padding.
		if(icon != null)
		{
			icon()
			Spacer(Modifier.height(ConnectTheme.spacing.small))
		}

		Text(
			modifier = Modifier.fillMaxWidth(),
			text = title,
			textAlign = textAlign,
			style = ConnectTheme.typography.headline,
			)

		// With content, the title gets a large gap above the slot and two small spacers below it
		// before the message. Without content, only the single small spacer follows the title.
		if(content != null)
		{
			Spacer(Modifier.height(ConnectTheme.spacing.large))
			content()
			Spacer(Modifier.height(ConnectTheme.spacing.small))
		}
		Spacer(Modifier.height(ConnectTheme.spacing.small))

		if(message != null)
		{
			Text(
				modifier = Modifier.fillMaxWidth(),
				text = message,
				textAlign = textAlign,
				style = ConnectTheme.typography.body,
				)
		}

		// The positive button is always shown, even when message and content are both null.
		shapedContentButton(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = ConnectTheme.spacing.medium),
			onClick = onPositiveButtonClick,
			content = { Text(text = positiveLabel) },
		)

		// The bordered button appears only when both the label and the callback are non-null.
		// Passing only one of them shows no second button.
		if(negativeLabel != null && onNegativeButtonClick != null)
		{
			borderedContentButton(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = ConnectTheme.spacing.small),
				onClick = onNegativeButtonClick,
				content = { Text(text = negativeLabel) },
				)
		}
	}
}
