package com.prinelio.core.ui.debug.pcap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelio.core.ui.R

/*
 * The panels and parts that the pcap list screen shows around its list.
 */

/**
 * The filter panel: applies the search query and show type chosen in the top bar.
 */
@Composable
fun PcapListFilterContent(searchClicked: () -> Unit) = PanelRow {
    TextButton(onClick = searchClicked) { Text(stringResource(R.string.search_item_filter_applyFilter)) }
}

/**
 * The actions panel: show today's pcaps, or play the site's active pcap live.
 */
@Composable
fun PcapListActionsContent(onTodayDateClicked: () -> Unit, onPlaybackHouseClicked: () -> Unit) = PanelRow {
    TextButton(onClick = onTodayDateClicked) { Text(stringResource(R.string.pcap_show_today)) }
    TextButton(onClick = onPlaybackHouseClicked) { Text(stringResource(R.string.action_play)) }
}

/**
 * The playback panel: closes it.
 */
@Composable
fun PcapPlaybackButtonsContent(onPcapClearClicked: () -> Unit) = PanelRow {
    TextButton(onClick = onPcapClearClicked) { Text(stringResource(R.string.clear)) }
}

/**
 * Shared frame of the three panels: a full-width surface with the buttons spread evenly inside 8dp
 * of padding.
 */
@Composable
private fun PanelRow(content: @Composable () -> Unit) = Surface(Modifier.fillMaxWidth()) {
    Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) { content() }
}

/**
 * The top bar: search query and show type. The show type is passed on by its name.
 */
@Composable
fun PcapListButtonContent(
    query: String,
    onQueryChange: (String) -> Unit,
    showType: PcapListViewModel.PcapShowType,
    onShowTypeSelected: (String) -> Unit,
) = PcapFilterColumn(query, onQueryChange, showType) { onShowTypeSelected(it.name) }

/**
 * The footer: opens the filter or the actions panel.
 */
@Composable
fun PcapButtonRowContent(filterClicked: () -> Unit, actionsClicked: () -> Unit) =
    app.pcap.ui.PcapButtonRowContent(filterClicked, actionsClicked)

/**
 * A tag of a pcap.
 */
@Composable
fun LabelChip(label: String, onClick: () -> Unit) =
    AssistChip(onClick = onClick, label = { Text(label) })
