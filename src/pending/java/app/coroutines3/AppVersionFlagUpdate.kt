/*
 * Replaces stored app version data with AppVersionCopier's copy, built from the current value and
 * the flag.
 */
package app.coroutines3

import com.prinelio.core.data.repository.AppVersionRepository

class AppVersionFlagUpdate(
    private val repository: AppVersionRepository,
    private val boolean: Boolean,
) {
    suspend fun run() {
        repository.appVersionData.updateData { AppVersionCopier(it, boolean).copy() }
    }
}
