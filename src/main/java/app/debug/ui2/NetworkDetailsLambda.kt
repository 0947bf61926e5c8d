/*
 * Draws a network as one vertically centred row. The row shows the network's name, or a fallback
 * resource string when the name is null, and then an accent-coloured label that appears only for
 * the default network.
 */
package app.debug.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.platform.ui.theme.ConnectTheme

internal class NetworkDetailsLambda(private val network: Network?) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val d = ConnectTheme.dimens
        Row(
            horizontalArrangement = Arrangement.spacedBy(d.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val name = network?.name
            // Falls back to a resource label when the network has no name
            Text(name ?: stringResource(2131821414), style = ConnectTheme.typography.primaryText)
            // The null check runs first, so isDefault is read only on a real network. A null
            // network never shows the accent label.
            if (network != null && network.isDefault) {
                Text(
                    stringResource(2131820837),
                    color = ConnectTheme.colors.extended.accent,
                    style = ConnectTheme.typography.labelText
                )
            }
        }
    }
}
