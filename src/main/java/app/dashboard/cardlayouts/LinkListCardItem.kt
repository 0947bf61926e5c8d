/*
 * Draws one link-list card action as an icon stacked above its label, both centered horizontally.
 * The icon loads asynchronously from the action's URL, can be tinted, and falls back to a bundled
 * placeholder drawable.
 */
package app.dashboard.cardlayouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.prinelio.core.R
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Takes no click handler or modifier, so the caller must add any interaction or outer sizing
 * around this item.
 */
@Suppress("FunctionName")
@Composable
fun LinkListCardItem(
    action: LinkListCardAction,
) {
    // Spacing and icon size come from ConnectTheme tokens. A null iconTintColor leaves the image
    // untinted. Otherwise toInt() narrows the value to the packed ARGB Int that Color(Int)
    // expects. The same placeholder covers both the loading and failed states. contentDescription
    // is null, so screen readers rely on the label text.
    Column(
        modifier = Modifier.padding(ConnectTheme.spacing.small),
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            AsyncImage(
                model = action.iconImageUrl,
                contentDescription = null,
                colorFilter = action.iconTintColor?.let { ColorFilter.tint(Color(it.toInt())) },
                modifier = Modifier.size(ConnectTheme.dimens.icons.iconSize),
                placeholder = painterResource(R.drawable.dashboard_card_placeholder_icon),
                error = painterResource(R.drawable.dashboard_card_placeholder_icon),
            )
            Text(
                text = action.label,
                style = ConnectTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
            )
        }
    )
}
