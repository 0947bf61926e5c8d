/*
 * Rewrites the stored app version data through updateData: availableVersion null, isDismissed
 * false, isCleared true.
 */
package app.coroutines3

import com.prinelio.core.data.repository.AppVersionRepository

class AppVersionStoreSaveAction(
    private val repository: AppVersionRepository,
) {
    suspend operator fun invoke() {
        repository.appVersionDataStore.updateData {
            it.copy(availableVersion = null, isDismissed = false, isCleared = true)
        }
    }
}
