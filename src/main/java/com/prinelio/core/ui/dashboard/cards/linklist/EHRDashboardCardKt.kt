/*
 * Builds the EHR dashboard card. EHRDashboardCard pairs each link with its alert count and passes
 * colors, title and links to EHRCardContent, which wraps EhrLinkListCard in a DashboardCard. A
 * link click comes back as a (title, actionUrl) pair and is widened into the five-argument
 * onCardItemClick, adding the card id, the fixed page name "Dashboard" and the card title.
 * EHRCardMenu is a separate icon button that keeps its own dropdown state, and the sample link is
 * exposed under two field names that hold the same value.
 */
@file:JvmName("EHRDashboardCardKt")
package com.prinelio.core.ui.dashboard.cards.linklist

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.prinelio.core.model.db.dashboard.EHRCardLink
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.dashboard.DashboardCard
import com.prinelio.core.ui.widget.dropdown.DropdownMenuItemData
import com.prinelio.core.ui.widget.dropdown.DropdownMenuPopup
import app.dashboard.linklist.EhrCardLinkItem
import app.dashboard.linklist.EhrLinkListCard
import app.dashboard.linklist.MoreOptionsIconContent
import androidx.compose.runtime.currentComposer

/**
 * Sample EHR link item
 */
@JvmField
val ehrPreviewLink = EhrCardLinkItem(
    link = EHRCardLink("ehrCard", "Link", "", "", null),
    alertCount = 0
)

/**
 * EHR Dashboard Card - displays EHR data with links
 */
@Composable
fun EHRDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.EHR,
    onCardItemClick: (
        cardId: String,
        pageName: String,
        cardName: String,
        cardItemName: String,
        actionName: String
    ) -> Unit = { _, _, _, _, _ -> }
) {
    val ehrCard = card.card
    // Card colors
    val backgroundColor = Color(ehrCard.backgroundColor)
    val textColor = Color(ehrCard.textColor)

    // Convert links to EhrCardLinkItem with alert counts
    val ehrLinks = remember(ehrCard.links, card.alertCounts) {
        ehrCard.links.map { link ->
            EhrCardLinkItem(
                link = link,
                alertCount = link.key?.let { card.alertCounts[it] ?: 0 } ?: 0
            )
        }
    }

    // subtitle and links are always null from this caller, so only the title and ehrLinks reach
    // the list card.
    EHRCardContent(
        modifier = modifier,
        backgroundColor = backgroundColor,
        textColor = textColor,
        title = ehrCard.title,
        subtitle = null,
        links = null,
        ehrLinks = ehrLinks,
        onLinkClick = { cardItemName, actionName ->
            onCardItemClick(
                card.card.cardId,
                "Dashboard",
                card.card.title,
                cardItemName,
                actionName
            )
        }
    )
}

/**
 * EHR Card content composable
 */
@Composable
@JvmName("EHRCardContent")
fun EHRCardContent(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    textColor: Color,
    title: String,
    subtitle: String?,
    links: List<DropdownMenuItemData>?,
    ehrLinks: List<EhrCardLinkItem>,
    onLinkClick: (String, String) -> Unit
) {
    DashboardCard(
        backgroundColor = backgroundColor,
        contentColor = textColor,
        modifier = modifier
    ) {
        // The callback's first argument is dropped: the clicked link's title becomes cardItemName
        // and its actionUrl becomes actionName.
        EhrLinkListCard(
            links = links,
            title = title,
            subtitle = subtitle,
            ehrLinks = ehrLinks,
            onLinkClick = { _, link -> onLinkClick(link.title, link.actionUrl) }
        )
    }
}

/**
 * Menu button that opens a dropdown with the given items
 */
@Composable
fun EHRCardMenu(
    modifier: Modifier,
    title: String,
    items: List<DropdownMenuItemData>
) {
    // Visibility is remembered per call site, so each menu opens and closes on its own: an icon
    // click sets it true and a dismiss request sets it false.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        IconButton(onClick = { expanded = true }) {
            MoreOptionsIconContent(title).invoke(currentComposer, 0)
        }

        DropdownMenuPopup(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            dropdownMenuOptions = items
        )
    }
}

/**
 * The sample EHR link under the name the Java compose lambdas read it by.
 */
@JvmField
val linkItem: EhrCardLinkItem = ehrPreviewLink
