package com.prinelio.core.ui.indoor.pcap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
internal fun RowScope.PcapSiteNameCell(info: ZalviNorViewModel.PcapInfo) {
    Text(
        text = stringResource(2131821315),
        modifier = Modifier.padding(end = ConnectTheme.dimensions.cellTextSpacing)
    )
    val siteName = info.siteName
    // A null site name falls back to a string resource, but an empty name is shown as it is.
    Text(text = siteName ?: stringResource(2131821518))
}
