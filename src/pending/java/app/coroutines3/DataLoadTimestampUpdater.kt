package app.coroutines3

import com.prinelio.core.model.store.DataLoadData
import kotlinx.datetime.Clock

// Returns a copy of the data load state stamped with the current time.
class DataLoadTimestampUpdater(
  private val data: DataLoadData,
) {
  /**
   * Stamps the current instant each call; the input data is not modified.
   */
  fun update(): DataLoadData = data.copy(timestamp = Clock.System.now())
}
