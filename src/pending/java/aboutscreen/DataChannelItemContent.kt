/*
 * Forwards its captured metadata, callbacks and items to ChannelList, turning the loading state
 * into a Boolean on each composition. The lazy item scope is unused.
 */
package aboutscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.ui.widget.debug.ChannelList
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Lazy-list item showing the debug data-channel list; it is shown as loading
 * while the loading state is [LoadingState.LOADING].
 */
class DataChannelItemContent(
    val loadingState: LoadingState,
    val metadata: DataChannelMetadata, val onSelect: Function1<Any, Unit>,
    val onDetail: Function1<Any, Unit>, val items: List<Any>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // The comparison is ==, so only LoadingState.LOADING passes true and every other value
            // passes false. The other arguments keep constructor order, with changed flags 0.
            ChannelList(
                loadingState == LoadingState.LOADING, metadata,
                onSelect, onDetail,
                items, composer, 0,
            )
        } else composer.skipToGroupEnd()
    }
}
