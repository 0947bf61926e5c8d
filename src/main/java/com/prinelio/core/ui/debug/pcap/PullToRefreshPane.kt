/*
 * Puts a lazy list of pcaps inside a pull-to-refresh container, passing the refresh flag and
 * refresh request straight through and connecting each row's callbacks to the matching parameters.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.ui.widget.scroll.PullToRefresh

@Composable
internal fun PullToRefreshPane(
    isRefreshing: Boolean,
    onRefreshRequested: () -> Unit,
    pcapList: List<Pcap>,
    onPcapActionClick: (Pcap) -> Unit,
    onShowTagsClicked: (String) -> Unit,
    onPartialPlaybackClicked: (Pcap) -> Unit,
    padding: PaddingValues = PaddingValues()
) {
	// Consuming the padding's insets before applying them stops child content from adding the same
	// insets again; with the default PaddingValues() both calls have no effect.
	val modifier = Modifier.consumeWindowInsets(padding).padding(padding)
	// Only a pcap's first tag is passed on, and a pcap with no tags passes an empty string.
	PullToRefresh(
		isRefreshing = isRefreshing,
		onRefresh = onRefreshRequested,
		modifier = modifier
	) {
		// The list sits inside the refresh container so the whole pane takes the pull gesture; a
		// tapped tag becomes the search query.
		LazyColumn { items(pcapList) { PcapListItem(it, onPcapActionClick, { pcap -> onShowTagsClicked(pcap.tags.firstOrNull().orEmpty()) }, onPartialPlaybackClicked) } }
	}
}
