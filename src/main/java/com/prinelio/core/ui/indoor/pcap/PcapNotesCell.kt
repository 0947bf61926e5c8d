package com.prinelio.core.ui.indoor.pcap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
internal fun RowScope.PcapNotesCell(info: ZalviNorViewModel.PcapInfo) {
    Text(
        text = stringResource(2131821248),
        modifier = Modifier.padding(end = ConnectTheme.dimensions.cellTextSpacing)
    )
    // Any missing link (no pcap, no parsed notes, or no user notes) shows the fallback string.
    val userNotes = info.playingPcap?.parsedNotes?.userNotes
    Text(text = userNotes ?: stringResource(2131821237))
}
