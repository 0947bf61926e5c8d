package app.coroutines3

import com.prinelio.core.model.store.AppVersionData

// Returns a copy of the app version data with the given flag.
class AppVersionCopier(
  private val data: AppVersionData,
  private val flag: Boolean,
) {
  /**
   * Returns a new object; the original data keeps its old flag.
   */
  fun copy(): AppVersionData = data.copy(flag = flag)
}
