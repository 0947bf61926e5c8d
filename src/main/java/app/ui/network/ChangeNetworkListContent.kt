/*
 * Fills a lazy list from the values given to its constructor. Each call to invoke hands the scope
 * composable lambdas in a fixed order: a header wrapping title and onSelect, an environment
 * section, a middle section picked by the loading state, and a last item wrapping subtitle and
 * onDone. It keeps no state of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.debug.data.NetworkRowKey
import com.prinelio.core.ui.debug.data.NetworkRowContentType
import com.prinelio.core.ui.debug.data.NetworkRowContent
import app.debug.ui2.LoadingIndicatorItem
import app.debug.ui2.ClickableItem
import app.debug.ui2.EnvironmentInfoItem
import app.debug.ui2.InfoDialogItem
import app.debug.ui2.StickyHeaderItem
import app.saver.IndexedItemContent

class ChangeNetworkListContent(
    val environment: Environment,
    val loadingState: LoadingState,
    val network: Network,
    val title: String,
    val subtitle: String,
    val networkItems: List<Network>,
    val onRetry: () -> Unit,
    val onDone: () -> Unit,
    val onSelect: (String) -> Unit,
    val onNetworkSelected: (Network) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.c(ComposableLambdaImpl(741584391, true, StickyHeaderItem(title, onSelect)))

        scope.d(ComposableLambdaImpl(-204052950, true, EnvironmentInfoItem(environment)))

        // The middle section depends on the loading state's position in its enum.
        when (loadingState.ordinal) {
            // Reordering the LoadingState constants would swap which section appears, and every
            // ordinal above 1 falls to the retry section built from onRetry.
            0 -> scope.item(content = LoadingIndicatorItem.content)

            1 -> {
                val itemKey = IndexedItemContent(3)
                // The count passed is networkItems.size, and the key, content-type and row helpers
                // all read that same list, so they stay in step with it.
                scope.a(
                    networkItems.size,
                    NetworkRowKey(itemKey, networkItems),
                    NetworkRowContentType(networkItems),
                    ComposableLambdaImpl(
                        -1091073711,
                        block = NetworkRowContent(
                            networkItems,
                            onNetworkSelected,
                            network
                        ),
                        tracked = true
                    )
                )
            }

            else -> scope.d(ComposableLambdaImpl(-419474167, true, InfoDialogItem(onRetry)))
        }

        scope.d(ComposableLambdaImpl(-1460530669, true, ClickableItem(subtitle, onDone)))
    }
}
