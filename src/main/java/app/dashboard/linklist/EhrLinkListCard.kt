/*
 * Draws the EHR link card: a header row with the title text beside either a link menu or a spacer,
 * then one row per entry in ehrLinks. Each row reports taps through onLinkClick with its position
 * in ehrLinks and its link, so the caller decides what a tap does. The header reads only title,
 * subtitle and links, and the rows read only ehrLinks.
 */
package app.dashboard.linklist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dashboard.cardlayouts.ColorParser
import com.prinelio.core.model.db.dashboard.EHRCardLink
import com.prinelio.core.platform.ui.dashboard.DashboardDivider
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.dashboard.cards.linklist.EHRCardMenu
import com.prinelio.core.ui.dashboard.cards.linklist.VerticalLinkListItem
import com.prinelio.core.ui.widget.dropdown.DropdownMenuItemData

/**
 * EHR link list card: title with an optional subtitle below it and the card's link menu beside them,
 * followed by one row per EHR link, each preceded by a divider and showing its alert count.
 */
@Composable
internal fun EhrLinkListCard(
    title: String,
    subtitle: String?,
    links: List<DropdownMenuItemData>?,
    ehrLinks: List<EhrCardLinkItem>,
    onLinkClick: (index: Int, link: EHRCardLink) -> Unit,
) {
    Column {
        Row {
            // Weight 1f lets the text column take all width the menu or spacer leaves free. Only
            // start padding is set because the trailing element supplies the right-hand gap.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = GZCardDefaults.CardPadding)
                    .padding(start = GZCardDefaults.CardPadding),
            ) {
                Text(title, style = GZCardDefaults.TitleStyle)
                // Whitespace-only subtitles count as missing, so they add neither an empty line
                // nor its top padding.
                if (!subtitle.isNullOrBlank()) {
                    Text(
                        subtitle,
                        modifier = Modifier.padding(top = ConnectTheme.spacing.xxs),
                        style = ConnectTheme.typography.bodySmall,
                    )
                }
            }
            if (!links.isNullOrEmpty()) {
                EHRCardMenu(items = links, title = title, modifier = Modifier.padding(top = 2.dp))
            } else {
                // With no menu items, this spacer keeps card padding on the right so the title
                // does not run to the card edge.
                Spacer(Modifier.width(GZCardDefaults.CardPadding))
            }
        }
        Column {
            ehrLinks.forEachIndexed { index, item ->
                val link = item.link
                // The divider comes before every row, the first included, which also separates the
                // list from the header.
                DashboardDivider()
                // The tint is built only when iconTint is non-null. Alert counts of zero or below
                // are passed as null, so a count of 0 gives null and a count of 3 stays 3.
                VerticalLinkListItem(
                    label = link.title,
                    iconUrl = link.iconUrl,
                    iconTintColor = link.iconTint?.let { Color(it) },
                    notificationCount = item.alertCount.takeIf { it > 0 },
                    onClick = { onLinkClick(index, link) },
                )
            }
        }
    }
}
