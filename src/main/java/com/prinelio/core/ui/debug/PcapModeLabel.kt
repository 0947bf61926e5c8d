/*
 * Resolves a PCAP mode's display-name string resource to text, callable like a function through
 * the invoke operator.
 */
package com.prinelio.core.ui.debug

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object PcapModeLabel {

    @Composable
    operator fun invoke(mode: DebugSettingsViewModel.PcapMode): String {
        return stringResource(mode.displayName)
    }

}
