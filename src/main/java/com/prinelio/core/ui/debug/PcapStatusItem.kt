/*
 * Lazy-list item that forwards a PCAP status and click handler unchanged to PcapStatusContent.
 */
package com.prinelio.core.ui.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.PcapStatusItem(
    status: DebugSettingsViewModel.PcapStatus,
    onClick: () -> Unit,
) {
    PcapStatusContent(status, onClick)
}
