/*
 * Renders one lazy list item as a ChannelList. It passes whether loading is still in progress, the
 * current channel metadata, two channel callbacks, and the channel list, which may contain null
 * entries.
 */
package app.debug.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.ui.widget.debug.ChannelList

internal class LoadingItemLambda(
    private val loadingState: LoadingState,
    private val metadata: DataChannelMetadata?,
    private val onChannelSelected: (DataChannelMetadata) -> Unit,
    private val onChannelChanged: (DataChannelMetadata) -> Unit,
    private val channels: List<DataChannelMetadata?>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Only LOADING yields true; ERROR and every other state pass false.
        val changed = loadingState == LoadingState.LOADING
        val currentMetadata = metadata
        ChannelList(
            changed,
            currentMetadata,
            onChannelSelected,
            onChannelChanged,
            channels
        )
    }
}
