package com.prinelio.core.ui.debug.pcap

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.ui.widget.scroll.PullToRefresh

@Composable
internal fun PullToRefreshPane(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    pcaps: List<Pcap>,
    onPcapSelected: (Pcap) -> Unit,
    onPcapDeleted: (Pcap) -> Unit,
    onFilterChanged: (String) -> Unit,
    padding: PaddingValues
) {
	// Consuming the insets tells nested insets-aware children the scaffold padding is already
	// applied, so they don't pad twice.
	val modifier = Modifier.consumeWindowInsets(padding).padding(padding)
	PullToRefresh(
		isRefreshing = isRefreshing,
		onRefresh = onRefresh,
		modifier = modifier
	) {
		// The list, including its filter controls, sits inside the refresh container so the whole
		// pane takes the pull gesture.
		PcapListContent(pcaps, onPcapSelected, onPcapDeleted, onFilterChanged)
	}
}
