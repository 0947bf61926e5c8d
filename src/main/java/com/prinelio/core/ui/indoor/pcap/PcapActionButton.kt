package com.prinelio.core.ui.indoor.pcap

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
internal fun RowScope.PcapActionButton(
    info: ZalviNorViewModel.PcapInfo,
    onClick: () -> Unit
) {
    Text(
        text = stringResource(
            if (info.isPlayingForCurrentSite) {
                // The first string needs both a playing pcap and a site match; otherwise the
                // second or third applies.
                if (info.playingPcap != null) 2131821327
                else 2131821480
            } else 2131821328
        ),
        modifier = Modifier.padding(end = ConnectTheme.dimensions.cellTextSpacing)
    )
    // The active site uses outlined colours with a primary content colour, while other sites get a
    // filled inactive container.
    val colors = if (info.isPlayingForCurrentSite) {
        ButtonDefaults.outlinedButtonColors(contentColor = ConnectTheme.colors.primary.activeButton)
    } else {
        ButtonDefaults.buttonColors(containerColor = ConnectTheme.colors.secondary.inactiveButton)
    }
    // Uses the same padding on all four sides.
    val buttonPadding = ConnectTheme.dimensions.buttonPadding
    OutlinedButton(
        onClick = onClick,
        colors = colors,
        contentPadding = PaddingValues(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
    ) {
        PcapOutlinedButtonLabel(info)
    }
}
