/*
 * Copies app version data, setting previousAppVersion to the constructor's version, even when
 * null.
 */
package app.coroutines3

import com.prinelio.core.model.store.AppVersionData

class AppVersionUpdate(
    private val version: String?) {
    fun run(data: AppVersionData): AppVersionData {
        return data.copy(previousAppVersion = version)
    }
}
