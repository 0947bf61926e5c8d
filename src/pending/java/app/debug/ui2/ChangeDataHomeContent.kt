/*
 * Composable that shows one NetworkCell for a fixed sample network inside a column. The file-level
 * suppression lets it reference declarations that are not normally visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import callbacks.ClickActionLambda
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.debug.data.NetworkCell

class ChangeDataHomeContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            NetworkCell(
                network = Network(label = "Acme Network"),
                onClick = remember { ClickActionLambda(26) },
            )
        }
    }
}
