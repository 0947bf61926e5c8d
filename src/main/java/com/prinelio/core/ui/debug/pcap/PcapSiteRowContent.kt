/*
 * Item content for a lazy list of mapped sites: each index becomes a full-width clickable row
 * showing the site's name with its id in parentheses. The click hands onSiteClick the site read in
 * that same composition, so it always matches the label shown.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prinelio.core.model.db.place.MappedSite
import com.prinelio.core.platform.ui.theme.ConnectTheme

class PcapSiteRowContent(
    private val sites: List<MappedSite>,
    private val onSiteClick: (MappedSite) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index at or past sites.size throws IndexOutOfBoundsException here, before any layout
        // happens.
        val site = sites[index]
        // The label is rebuilt only when the site changes by equality. For example, name "Clinic"
        // with id 42 gives "Clinic (42)".
        val label = remember(site) { site.displayName + " (" + site.mapSiteId + ")" }
        // Children of a Box overlap, so the top divider is drawn over the row's upper edge instead
        // of adding height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSiteClick(site) }
        ) {
            // Only the text carries padding; the clickable area is the whole Box.
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(ConnectTheme.spacing.itemPadding),
                style = ConnectTheme.typography.itemText
            )
            // Every row after the first gets a divider along its top edge
            if (index > 0) {
                // The first row has no divider, so a list of n sites shows n-1 dividers.
                HorizontalDivider(Modifier.align(Alignment.TopCenter))
            }
        }
    }
}
