/*
 * Returns a copy with latestVersion null and both forceUpdate and isDismissed false.
 */
package app.coroutines3

import com.prinelio.core.model.store.AppVersionData

private suspend fun AppVersionLambda(data: AppVersionData): AppVersionData = data.copy(latestVersion = null, forceUpdate = false, isDismissed = false)
