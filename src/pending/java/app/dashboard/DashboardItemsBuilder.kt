@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.compose.lazy.SelectorFunction
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.ui.dashboard.DashboardFragmentDashboardLazyColumnLambdaLambdaInlinedItemsIndexedClosure37x36x1
import com.prinelio.core.ui.dashboard.DashboardFragmentDashboardLazyColumnLambdaLambdaInlinedItemsIndexedClosure37x36x2
import com.prinelio.core.ui.dashboard.DashboardFragmentDashboardLazyColumnLambdaLambdaInlinedItemsIndexedClosure37x36x3
import com.prinelio.core.ui.dashboard.DashboardViewModel

class DashboardItemsBuilder(
    private val state: DashboardViewModel.DashboardState,
    private val onItemEvent: Function2<*, *, *>,
    private val onCardAction: Function5<*, *, *, *, *, *>,
    private val onCardEvent: Function1<*, *>,
    private val location: LatLng,
    private val onItemSizeChanged: Function2<*, *, *>,
    private val changed: Int,
    private val onItemOffsetChanged: Function2<*, *, *>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val items = state.items
        val selector = SelectorFunction(1)
        // Item count, key selector, content type and composable content per index all read the
        // same items list, so they stay in step.
        scope.items(
            items.size,
            DashboardFragmentDashboardLazyColumnLambdaLambdaInlinedItemsIndexedClosure37x36x1(selector, items),
            DashboardFragmentDashboardLazyColumnLambdaLambdaInlinedItemsIndexedClosure37x36x2(items),
            ComposableLambdaImpl(
                -1091073711,
                DashboardFragmentDashboardLazyColumnLambdaLambdaInlinedItemsIndexedClosure37x36x3(
                    items,
                    state,
                    onItemEvent,
                    onCardAction,
                    onCardEvent,
                    location,
                    onItemSizeChanged,
                    changed,
                    onItemOffsetChanged,
                ),
                true,
            ),
        )
    }
}
