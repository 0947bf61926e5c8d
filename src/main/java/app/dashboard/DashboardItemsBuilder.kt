/*
 * Adds the dashboard entries to a lazy list, one item per entry in the state's items, each with a
 * key, a content type and composable content. The builder keeps the callbacks and values handed in
 * by its caller and passes them on to the item content. It casts the wildcard function types to
 * the exact parameter types that content expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.dashboard

import com.prinelio.core.util.extensions.asComposable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.dashboard.DashboardEntry
import app.compose.lazy.SelectorFunction
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.ui.dashboard.DashboardItemKey
import com.prinelio.core.ui.dashboard.DashboardItemContentType
import com.prinelio.core.ui.dashboard.DashboardItemContent
import com.prinelio.core.ui.dashboard.DashboardViewModel

class DashboardItemsBuilder(
    private val state: DashboardViewModel.DashboardState,
    private val onItemEvent: Function2<*, *, *>,
    private val onCardAction: Function5<*, *, *, *, *, *>,
    private val onCardEvent: Function1<*, *>,
    private val location: LatLng?,
    private val onItemSizeChanged: Function2<*, *, *>,
    private val changed: Int,
    private val onItemOffsetChanged: Function2<*, *, *>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Reading the list once means the count, key, content type and content all index the same
        // list.
        val items = state.items
        val selector = SelectorFunction(1)
        // The key lambda runs the selector on each index and entry and asserts the result is
        // non-null, so a null key throws.
        scope.items(
            items.size,
            DashboardItemKey({ i: Int, e: DashboardEntry -> selector(i, e)!! }, items),
            DashboardItemContentType(items),
            ComposableLambdaImpl(
                -1091073711,
                true,
                DashboardItemContent(
                    items,
                    state,
                    onItemEvent as (DashboardEntry.DashboardBanner, String) -> Unit,
                    onCardAction as (DashboardCardData, String?, String?, String?, String?) -> Unit,
                    onCardEvent as (DashboardCardData.Link) -> Unit,
                    location,
                    onItemSizeChanged as (String?, String?) -> Unit,
                    changed,
                    onItemOffsetChanged as (String?, DashboardCardData) -> Unit,
                ),
            ).asComposable<@Composable LazyItemScope.(Int) -> Unit>(),
        )
    }
}
