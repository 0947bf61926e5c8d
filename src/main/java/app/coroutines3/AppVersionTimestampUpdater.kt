package app.coroutines3

import com.prinelio.core.model.store.AppVersionData
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

// Returns a copy of the app version data stamped with the current local date and time.
class AppVersionTimestampUpdater(
  private val data: AppVersionData,
) {
  /**
   * Uses the device's current zone, so the stored local time shifts if the zone changes.
   */
  fun update(): AppVersionData =
    data.copy(lastFlexibleUpdateRequest = kotlinx.datetime.Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
}
