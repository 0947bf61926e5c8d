/*
 * Turns a PcapShowType into its localized label by resolving the type's stringId resource during
 * composition.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.debug.pcap.PcapListViewModel.PcapShowType

internal val ShowTypeLabel: @Composable (PcapShowType) -> String =
	{
		stringResource(it.stringId)
	}
