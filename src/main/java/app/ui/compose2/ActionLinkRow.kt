/*
 * Builds one full-width, clickable row for an action link, showing its remote icon, tinted,
 * followed by its label. The function returns a composable lambda instead of emitting UI itself,
 * so theme values and the content color are read only when the caller invokes that lambda inside
 * composition.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * The row takes its height from its tallest child, is kept at least at the minimum touch-target
 * size, and reports a tap anywhere on it through onClick.
 */
fun ActionLinkRow(
    modifier: Modifier,
    onClick: () -> Unit,
    actionLink: ActionLink,
    iconTint: Color?
): @Composable () -> Unit = {
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .minimumInteractiveComponentSize()
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with no content description, so the label starts at horizontal
        // padding plus icon size plus the item gap.
        AsyncImage(
            model = actionLink.iconImageUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(start = ConnectTheme.spacing.horizontal)
                .size(ConnectTheme.dimensions.icon.size),
            // Falls back to the current content color when no tint is given
            colorFilter = ColorFilter.tint(iconTint ?: LocalContentColor.current)
        )
        // Long labels are cut to one line with an ellipsis, and the end padding mirrors the icon's
        // start padding.
        Text(
            text = actionLink.label,
            modifier = Modifier
                .padding(vertical = ConnectTheme.spacing.labelVertical)
                .padding(end = ConnectTheme.spacing.horizontal),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ConnectTheme.typography.label
        )
    }
}
