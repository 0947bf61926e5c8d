/*
 * Shows every PCAP mode as a segmented button row with the current mode selected. The user's
 * choice goes out through the callback and no state changes here, so the caller must pass the new
 * mode back in for the selection to move.
 */
package com.prinelio.core.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.ui.widget.button.segmentedButtons
import com.prinelio.core.ui.widget.debug.DebugDefaults

@Composable
fun PcapModeButtonRow(
    mode: DebugSettingsViewModel.PcapMode,
    onModeSelect: (mode: DebugSettingsViewModel.PcapMode) -> Unit,
) {
    Row(
        modifier = Modifier.padding(DebugDefaults.defaultPaddingValues()),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Items come from PcapMode.entries, so each enum value gets a button, labelled by
        // PcapModeLabel.
        segmentedButtons(
            modifier = Modifier.fillMaxWidth(),
            items = DebugSettingsViewModel.PcapMode.entries,
            selected = mode,
            onItemSelect = onModeSelect,
            labelBuilder = {
                PcapModeLabel(it)
            },
        )
    }
}
