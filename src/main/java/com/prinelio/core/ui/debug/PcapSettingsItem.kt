/*
 * Lazy-list item that passes PCAP settings and all five change callbacks straight through to
 * PcapSettingsContent, adding no behaviour of its own.
 */
package com.prinelio.core.ui.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prinelio.core.model.store.PcapSettings

/**
 * The LazyItemScope receiver means this can only be called inside a lazy list item block.
 */
@Composable
fun LazyItemScope.PcapSettingsItem(
    settings: PcapSettings,
    onModeChange: (DebugSettingsViewModel.PcapMode) -> Unit,
    onRefresh: () -> Unit,
    onEnabledChange: (boolean: Boolean) -> Unit,
    onSiteSelect: (Int) -> Unit,
    onSaveChange: (boolean: Boolean) -> Unit,
) {
    PcapSettingsContent(
        settings = settings,
        onModeChange = onModeChange,
        onRefresh = onRefresh,
        onEnabledChange = onEnabledChange,
        onSiteSelect = onSiteSelect,
        onSaveChange = onSaveChange,
    )
}
