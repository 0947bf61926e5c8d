/*
 * Fills a lazy column with four items in fixed order: a data channel item, a client settings item,
 * a debug info item and a settings button. Each item wraps its content object in a
 * ComposableLambdaImpl with its own constant key, and the captured state and callbacks are split
 * among the four; settingsFragment goes to both settings items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.about

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.ui.about.ClientSettingsFragment

import aboutscreen.ClientSettingsButtonContent
import aboutscreen.ClientSettingsItemContent
import aboutscreen.DataChannelItemContent
import aboutscreen.DebugInfoItemContent

class AboutLazyColumnContent(
    val loadingState: LoadingState,
    val channelMetadata: DataChannelMetadata?,
    val onChannelSelect: (DataChannelMetadata?) -> Unit,
    val onRetry: (DataChannelMetadata) -> Unit,
    val items: List<DataChannelMetadata?>,
    val settingsFragment: ClientSettingsFragment?,
    val isSelected: Boolean,
    val onSettingChange: (Boolean) -> Unit,
    val title: String,
    val onToggle: (Boolean) -> Unit,
    val debugAppInfo: DebugAppInfo?,
    val onRefresh: () -> Unit,
    val pushTokenState: PushTokenState,
    val pushEnabled: Boolean,
    val onPushToggle: (Boolean) -> Unit,
    val onSignOut: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyColumnScope: LazyListScope
    ) {
        // The channel item gets the loading state, the current metadata, the full list, and both
        // the select and retry callbacks.
        lazyColumnScope.item(content = ComposableLambdaImpl(-249421282, true, DataChannelItemContent(
            loadingState,
            channelMetadata,
            onChannelSelect,
            onRetry,
            items
        )))
        // The settings item gets the fragment, the selection flag, its title, and both change and
        // toggle callbacks.
        lazyColumnScope.item(content = ComposableLambdaImpl(-998952953, true, ClientSettingsItemContent(
            settingsFragment,
            isSelected,
            onSettingChange,
            title,
            onToggle
        )))
        // The debug item gets the app info, the refresh callback, the push token state, the push
        // switch value and its toggle callback.
        lazyColumnScope.item(content = ComposableLambdaImpl(-1429299226, true, DebugInfoItemContent(
            debugAppInfo,
            onRefresh,
            pushTokenState,
            pushEnabled,
            onPushToggle
        )))
        // The last item needs only the fragment and the sign-out callback.
        lazyColumnScope.item(content = ComposableLambdaImpl(-1859645499, true, ClientSettingsButtonContent(
            settingsFragment,
            onSignOut
        )))
    }
}
