/*
 * Renders one data channel for use inside a Column: a row with the channel label and an optional
 * tag, then the channel id in small secondary text. The bold flag sets only the label's font
 * weight.
 */
package app.debug.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R

@Composable
fun ColumnScope.DebugCellContent(channel: DataChannelMetadata, bold: Boolean) {
    // Optional tag shown next to the channel label
    val res = remember(channel) {
        // Default is checked before internal, so a channel that is both shows only the default
        // tag. The choice is remembered per channel and is worked out again only when the channel
        // changes.
        if (channel.default) {
            R.string.label_default_channel
        } else if (channel.internal) {
            R.string.change_data_channel_internal
        } else {
            null
        }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
    ) {
        Text(
            text = channel.label,
            style = ConnectTheme.typography.bodyLarge.copy(
                fontWeight = if (bold) FontWeight.W700 else FontWeight.W400
            ),
        )
        if (res != null) {
            Text(
                text = stringResource(res),
                color = ConnectTheme.colors.extended.secondaryText,
                style = ConnectTheme.typography.bodyLarge,
            )
        }
    }
    // This text is emitted after the Row directly into the ColumnScope, so the id stacks below the
    // label line.
    Text(
        text = channel.id,
        color = ConnectTheme.colors.extended.secondaryText,
        style = ConnectTheme.typography.bodySmall,
    )
}
