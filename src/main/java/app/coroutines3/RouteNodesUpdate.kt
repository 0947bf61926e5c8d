/*
 * Returns a copy of route detail data without the first active route node; an empty list stays
 * empty.
 */
package app.coroutines3

import com.prinelio.core.model.store.RouteDetailData

internal class RouteNodesUpdate {
    operator fun invoke(value: RouteDetailData): RouteDetailData {
        return value.copy(
            activeRouteNodes = value.activeRouteNodes.drop(1),
        )
    }
}
