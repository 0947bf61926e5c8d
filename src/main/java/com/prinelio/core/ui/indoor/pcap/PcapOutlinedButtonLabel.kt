package com.prinelio.core.ui.indoor.pcap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun RowScope.PcapOutlinedButtonLabel(info: ZalviNorViewModel.PcapInfo) {
    Text(
        text = stringResource(
            if (info.isPlayingForCurrentSite) info.playingPcap?.isDefaultPcap?.let {
                // A default pcap and a downloaded pcap get separate labels; the third string
                // covers a pcap for another site or a missing default flag.
                if (it) 2131820839
                else 2131820865
            } ?: 2131821306
            else 2131821306
        )
    )
}
