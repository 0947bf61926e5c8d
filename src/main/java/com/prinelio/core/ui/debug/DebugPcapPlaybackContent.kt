/*
 * Renders the PCAP status view with fixed sample data for a site whose playback is available but
 * not playing.
 */
package com.prinelio.core.ui.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun DebugPcapPlaybackContent() {
    Column {
        // The click handler is a remembered no-op, so tapping the sample does nothing.
        PcapStatusContent(
            status = DebugSettingsViewModel.PcapStatus.Playback(
                siteName = "Sample Campus Main",
                notes = "Default PCAP",
                isPlaybackAvailable = true,
                isPlaying = false,
            ),
            onClick = remember { {} },
        )
    }
}
