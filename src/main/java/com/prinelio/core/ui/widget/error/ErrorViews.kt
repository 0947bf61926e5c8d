/*
 * Draws full-screen error states in Compose. ErrorMessage shows a single themed line of text.
 * ErrorView shows a circular icon over a message taken from resources, and adds a full-width
 * button pinned below them only when onRetry is given. Both center their content horizontally and
 * place it above the vertical middle with a -0.4 bias, taking colors, spacing and type from
 * ConnectTheme.
 */
package com.prinelio.core.ui.widget.error

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.button.shapedContentButton

/**
 * Fills the screen with 28dp of side padding. A bias maps to the fraction (1 + bias) / 2 of the
 * free height placed above the content, so -0.4 puts the content 30% of the way down. With 1000px
 * free, that leaves 300px above and 700px below.
 */
@Composable
fun ErrorMessage(message: String, modifier: Modifier = Modifier) = Column(
    Modifier
        .fillMaxSize()
        .padding(horizontal = 28.dp, vertical = 0.dp),
    verticalArrangement = Arrangement.aligned(BiasAlignment.Vertical(-0.4f)),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Supplies onBackground as the local content color, so the Text below picks it up without
    // setting a color itself.
    CompositionLocalProvider(LocalContentColor provides ConnectTheme.colors.colorScheme.onBackground) {
        Text(message)
    }
}

/**
 * Composable for error view.
 *
 * @param modifier Modifier - Modifier to apply
 * @param iconResId Int - Icon resource ID
 * @param messageResId Int - Message resource ID
 * @param onRetry Retry action; no button is shown when null
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    iconResId: Int = R.drawable.ic_support_form_w,
    messageResId: Int = R.string.error_message_1,
    onRetry: (() -> Unit)? = null
) = Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The weight(1f) modifier gives this column all the height the retry button leaves over. That
    // pushes the button to the bottom and places the icon and message in the remaining space with
    // the same -0.4 bias. Without a button, this column fills the whole view.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.aligned(BiasAlignment.Vertical(-0.4f)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Draws a circle in the primary color, sized by a dimension resource. The image is drawn
        // on top of it at the same size.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .size(dimensionResource(R.dimen.error_view_icon_size))
                .background(
                    shape = CircleShape,
                    color = ConnectTheme.colors.colorScheme.primary
                )
        ) {
            // The content description is null, so accessibility services treat the icon as
            // decorative and the message carries the meaning.
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }

        // Shows the message centered, with medium spacing above it from the icon and large spacing
        // at both sides.
        Text(
            text = stringResource(messageResId),
            modifier = Modifier
                .padding(top = ConnectTheme.spacing.medium)
                .padding(
                    horizontal = ConnectTheme.spacing.large,
                ),
            style = ConnectTheme.typography.bodyLarge,
            color = ConnectTheme.colors.colorScheme.onBackground,
            textAlign = TextAlign.Center,
        )
    }

    // The button is composed only when onRetry is not null, and it calls onRetry on click.
    onRetry?.let {
        shapedContentButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConnectTheme.spacing.small),
            onClick = it,
            content = {}
        )
    }
}
