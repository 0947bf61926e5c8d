/*
 * Produces app version data with availableVersion null, isDismissed false and isCleared true,
 * through copy.
 */
package app.coroutines3

import com.prinelio.core.model.store.AppVersionData

class AppVersionDataCopyLambda : suspend (AppVersionData) -> AppVersionData {
    override suspend fun invoke(it: AppVersionData): AppVersionData = it.copy(availableVersion = null, isDismissed = false, isCleared = true)
}
