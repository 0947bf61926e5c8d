package app.coroutines3

import com.prinelio.core.model.store.DataLoadData

// Returns a copy of the data load state with the given path.
class DataLoadPathUpdater(
  private val data: DataLoadData,
  private val path: String,
) {
  /**
   * The input is left unchanged; callers must store the returned copy.
   */
  fun update(): DataLoadData = data.copy(path = path)
}
