/*
 * Returns a copy of the route detail data with the configured node at the front of its active
 * route nodes.
 */
package app.coroutines3

import com.prinelio.core.model.store.RouteDetailData
import com.prinelio.core.model.store.RouteNode

class RouteNodeAdder(private val node: RouteNode) : suspend (RouteDetailData) -> RouteDetailData {

    override suspend fun invoke(detailData: RouteDetailData) =
            detailData.copy(activeRouteNodes = detailData.activeRouteNodes.toMutableList().apply {
                add(0, node)
            })
}
