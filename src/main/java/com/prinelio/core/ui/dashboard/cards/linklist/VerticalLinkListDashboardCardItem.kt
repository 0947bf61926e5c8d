/*
 * Draws one clickable link row for both link-list cards. The row holds an icon loaded from a URL,
 * a label that fills the remaining width, and an optional round notification badge at the end.
 * Icon size and spacing come from the caller or fall back to theme defaults. A helper also builds
 * a fixed sample action.
 */
package com.prinelio.core.ui.dashboard.cards.linklist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinelio.core.R
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Each call builds a new LinkListCardAction from the same constant arguments.
 */
@JvmName("createDefaultAction")
fun sampleLinkListCardAction(): LinkListCardAction =
    LinkListCardAction("", ActionLink("Action"))

/**
 * notificationCount defaults to null, which draws no badge. iconSize and itemSpacingIn fall back
 * to the theme's medium values when they are not given.
 */
@Composable
@JvmName("VerticalLinkListItem")
fun VerticalLinkListItem(
    modifier: Modifier = Modifier,
    label: String,
    iconUrl: String?,
    iconTintColor: Color?,
    iconSize: Dp = ConnectTheme.dimens.icon.medium,
    itemSpacingIn: Dp = ConnectTheme.spacing.medium,
    notificationCount: Int? = null,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so taps anywhere in the row, padding included, trigger
    // onClick. heightIn keeps the row at least 64dp tall even when the label is short.
    Row(
        modifier = modifier
            .heightIn(min = 64.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = GZCardDefaults.horizontalPadding,
                vertical = ConnectTheme.spacing.extraSmall,
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // padding is applied before size, so the icon occupies iconSize with itemSpacingIn of
        // empty space to its right. A null contentDescription leaves the icon out of
        // accessibility, and the label carries the text.
        AsyncImage(
            modifier = Modifier
                .padding(end = itemSpacingIn)
                .size(iconSize),
            model = iconUrl,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            colorFilter = iconTintColor?.let {
                // The tint is applied only when a color is given; otherwise the image keeps its
                // own colors.
                ColorFilter.tint(it)
            }
        )

        // weight(1f) lets the label take all the width between the icon and the badge, which
        // pushes the badge to the row's end.
        Text(
            modifier = Modifier
                .weight(1f),
            text = label,
            style = ConnectTheme.typography.textMediumNormal,
        )

        // A null, zero or negative count draws no badge at all.
        if (notificationCount != null && notificationCount > 0) {
            // The badge is a fixed 28dp circle, so its text must stay short.
            Box(
                modifier = Modifier
                    .padding(start = ConnectTheme.spacing.medium)
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(ConnectTheme.colors.error.notification),
                contentAlignment = Alignment.Center,
            ) {
                // Counts of 100 and above are shown with a shortened label
                val text = if (notificationCount < 100) {
                    "$notificationCount"
                } else {
                    // For example, 99 is shown as "99", while 100 and above use the
                    // linklist_card_plus string instead.
                    stringResource(id = R.string.linklist_card_plus)
                }

                Text(
                    text = text,
                    color = ConnectTheme.colors.error.text,
                    style = ConnectTheme.typography.labelSmallAlt,
                )
            }
        }
    }
}
