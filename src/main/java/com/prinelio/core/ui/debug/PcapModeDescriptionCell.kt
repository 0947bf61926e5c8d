/*
 * Shows a fixed mode-description label beside text that depends on the given PCAP mode, laid out
 * in one full-width row inside a column.
 */
package com.prinelio.core.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
internal fun ColumnScope.PcapModeDescriptionCell(mode: DebugSettingsViewModel.PcapMode) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        Text(stringResource(R.string.pcap_settings_mode_description))
        // Only PLAYBACK gets the playback description; every other mode, including any added
        // later, falls through to the available description.
        Text(
            if (mode == DebugSettingsViewModel.PcapMode.PLAYBACK) {
                stringResource(R.string.integration_pcap_playback_desc)
            } else {
                stringResource(R.string.integration_pcap_available_desc)
            }
        )
    }
}
