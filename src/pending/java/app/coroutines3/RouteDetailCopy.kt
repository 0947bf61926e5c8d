/*
 * Returns a copy of the route detail data with param2 set to null.
 */
package app.coroutines3

import com.prinelio.core.model.store.RouteDetailData

class RouteDetailCopy {
    operator fun invoke(data: RouteDetailData) = data.copy(param2 = null)
}
