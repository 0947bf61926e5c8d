/*
 * Item content for the more-menu lazy list: each index draws the menu item for its link and then a
 * divider inset from the start. Every row, the last included, gets a divider, so five links show
 * five dividers.
 */
package com.prinelio.core.ui.more

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.platform.ui.theme.ConnectTheme

/** Draws one menu row followed by an inset divider. */
class MoreMenuLinkItemContent(
    private val links: List<ActionLink>,
    private val onItemClick: (Int, ActionLink) -> Unit,
    private val dividerStartPadding: Dp,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The link is read once, so the click callback gets the same index and link that were
        // drawn.
        val link = links[index]
        // animateItem is a member of LazyItemScope, hence the with(scope) block. The divider's
        // copy(alpha = 0.22f) replaces the color's alpha outright rather than scaling it.
        MoreMenuItem(
            modifier = with(scope) { Modifier.animateItem() },
            link = link,
            onClick = { onItemClick(index, link) },
        )
        // The divider is inset by the padding passed in, 16.dp from MoreMenuContent, and drawn at
        // 22% of the theme's onBackground alpha.
        HorizontalDivider(
            modifier = Modifier.padding(start = dividerStartPadding),
            color = ConnectTheme.current.extendedColors.onBackground.copy(alpha = 0.22f),
        )
    }
}
