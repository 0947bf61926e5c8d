/*
 * Renders one lazy list item as a NetworkCell for its network. The callback takes no argument
 * because it is bound per item to that item's network.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.debug.data.NetworkCell

internal class NetworkItemLambda(
    private val network: Network,
    private val onSelect: () -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        NetworkCell(
            network,
            onSelect
        )
    }
}
