/*
 * Marks the stored app version dismissed through updateData, nulling availableVersion and leaving
 * isCleared as stored.
 */
package app.coroutines3

import com.prinelio.core.data.repository.AppVersionRepository

class AppVersionStoreUpdateAction(
    private val repository: AppVersionRepository,
) {
    suspend operator fun invoke() {
        repository.appVersionDataStore.updateData {
            it.copy(availableVersion = null, isDismissed = true)
        }
    }
}
