/*
 * Copies the app version data with betaTestRegistered set to true.
 */
package app.coroutines3

import com.prinelio.core.model.store.AppVersionData

@Suppress("UNUSED_VARIABLE")
private fun AppVersionCopier2(
    appVersionData: AppVersionData,
): AppVersionData {
    return appVersionData.copy(betaTestRegistered = true)
}
