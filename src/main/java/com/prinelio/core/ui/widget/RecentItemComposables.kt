@file:JvmName("RecentItemComposablesKt")
package com.prinelio.core.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.util.navigation.SharedTransitionKey
import com.prinelio.core.util.navigation.sharedElement

/** The heading of a list of recent items, [textId], with a button that runs [onLabelClicked]. */
@Composable
fun RecentItemHeader(
    modifier: Modifier = Modifier,
    textId: String,
    onLabelClicked: () -> Unit,
) {
    // SpaceBetween puts the heading at the start and the clear button at the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ConnectTheme.spacing.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // textId is shown as given, not looked up as a resource.
        Text(text = textId, style = ConnectTheme.typography.title)
        // The button is always labelled with the clear string; what it does is up to
        // onLabelClicked.
        TextButton(onClick = onLabelClicked) {
            Text(text = stringResource(R.string.clear))
        }
    }
}

/**
 * [RecentItemHeader] for callers that hold the composer; its arguments come after the changed
 * flags, the default mask and the composer.
 */
@JvmName("RecentItemHeader")
fun RecentItemHeader(
    changed: Int,
    default: Int,
    composer: Composer,
    modifier: Modifier?,
    textId: String,
    onLabelClicked: () -> Unit,
) {
    // A null modifier falls back to the empty Modifier; the body runs in the caller's composition
    // with changed flags 0.
    val body: @Composable () -> Unit = { RecentItemHeader(modifier ?: Modifier, textId, onLabelClicked) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A recent place: [title] over [message], padded by [horizontalPadding], clickable as a whole. */
@Composable
fun RecentItem(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = ConnectTheme.spacing.medium,
    title: String,
    message: String?,
    shape: Shape,
    onClick: () -> Unit,
) {
    // Clip comes before clickable so the ripple stays inside shape, and padding comes after it so
    // the padded area also takes clicks.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = ConnectTheme.spacing.small),
    ) {
        Text(text = title, style = ConnectTheme.typography.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // A null or empty message leaves only the title line.
        if (!message.isNullOrEmpty()) {
            Text(text = message, style = ConnectTheme.typography.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * A card of a recent item: an image from [imageUrl] (or [placeholderRes] while there is none) in
 * [imageShape], then [title] and [subtitle]. The three keys link the image, the title and the
 * subtitle with the same elements on the next screen.
 */
@Composable
@JvmName("RecentItemCard")
fun RecentItemCard(
    modifier: Modifier = Modifier,
    imageKey: SharedTransitionKey.ProviderDetail? = null,
    titleKey: SharedTransitionKey.ProviderDetail? = null,
    subtitleKey: SharedTransitionKey.ProviderDetail? = null,
    horizontalPadding: Dp = ConnectTheme.spacing.medium,
    title: String,
    subtitle: String?,
    imageUrl: String?,
    placeholderRes: Int? = null,
    imageShape: Shape,
    onClick: () -> Unit,
) {
    // The whole card, padding included, takes clicks.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = ConnectTheme.shapes.card,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = ConnectTheme.spacing.small),
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One painter stands in while loading, on error and when imageUrl is null. With no
            // placeholderRes nothing is drawn in those cases, but the 48 dp space is kept.
            val placeholder = placeholderRes?.let { painterResource(it) }
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                placeholder = placeholder,
                error = placeholder,
                fallback = placeholder,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .sharedElement(imageKey)
                    .size(48.dp)
                    .clip(imageShape),
            )
            Column {
                Text(
                    text = title,
                    modifier = Modifier.sharedElement(titleKey),
                    style = ConnectTheme.typography.title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // A null or empty subtitle is not drawn, so subtitleKey then links nothing.
                if (!subtitle.isNullOrEmpty()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.sharedElement(subtitleKey),
                        style = ConnectTheme.typography.body,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
