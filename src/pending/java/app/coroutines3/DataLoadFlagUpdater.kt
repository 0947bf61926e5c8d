package app.coroutines3

import com.prinelio.core.model.store.DataLoadData

// Returns a copy of the data load state with the given flag.
class DataLoadFlagUpdater(
  private val data: DataLoadData,
  private val flag: Boolean,
) {
  /**
   * Only the flag changes; every other field carries over from data.
   */
  fun update(): DataLoadData = data.copy(flag = flag)
}
