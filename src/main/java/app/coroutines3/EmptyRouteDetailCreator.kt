/*
 * Ignores its input, null included, and always returns a new default RouteDetailData.
 */
package app.coroutines3

import com.prinelio.core.model.store.RouteDetailData

class EmptyRouteDetailCreator : suspend (RouteDetailData?) -> RouteDetailData {

    override suspend fun invoke(data: RouteDetailData?) =
        RouteDetailData()
}
