/*
 * Draws a filter header that holds no state of its own: a search field above a picker over every
 * PcapShowType, ending in a divider. The caller passes in the current query and show type and
 * receives every change through the two callbacks.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.pcap.PcapListViewModel.PcapShowType
import com.prinelio.core.ui.widget.button.provideInstance
import com.prinelio.core.ui.widget.textfield.SingleLine

@Composable
internal fun PcapFilterColumn(
	query: String,
	onQueryChange: (String) -> Unit,
	showType: PcapShowType,
	onShowTypeChange: (PcapShowType) -> Unit
) {
	Column(modifier = Modifier) {
		// Clearing the field sends an empty query through onQueryChange, the same path that typing
		// uses.
		SingleLine(
			modifier = Modifier.fillMaxWidth()
				.padding(top = ConnectTheme.paddings.m)
				.padding(horizontal = ConnectTheme.paddings.m),
			text = query,
			onValueChange = onQueryChange,
			onClear = { onQueryChange("") }
		)
		// The options are PcapShowType.entries, so a new enum constant adds a choice, and
		// ShowTypeLabel names each one.
		provideInstance(
			modifier = Modifier.padding(
				vertical = ConnectTheme.paddings.s,
				horizontal = ConnectTheme.paddings.m
			),
			options = PcapShowType.entries,
			selected = showType,
			onSelect = onShowTypeChange,
			optionsLabel = ShowTypeLabel,
			textStyle = ConnectTheme.typography.body1
		)
		HorizontalDivider()
	}
}
