package app.coroutines3

import com.prinelio.core.model.store.RouteDetailData
import kotlinx.datetime.Clock

// Returns a copy of the route detail stamped with the current time.
class RouteDetailTimestampUpdater(
  private val data: RouteDetailData,
) {
  /**
   * The time is read on each call, so two calls give different timestamps.
   */
  fun update(): RouteDetailData = data.copy(timestamp = Clock.System.now())
}
