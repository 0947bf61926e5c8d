/*
 * Checks whether the running app version is still supported. When a version URL is configured, it
 * first refreshes the stored lists of unsupported and end-of-life versions from that URL. It then
 * matches the app version against the stored lists and writes the outcome into resultRef, because
 * the function itself returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.networking.runOnIoScheduler
import com.prinelio.core.data.repository.AppVersionRepository
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.extensions.getVersionWithCode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first

class SuspendAction(
    val repository: AppVersionRepository,
    val forced: Boolean,
    val resultRef: Ref.ObjectRef<AppVersionRepository.GZAppVersionCheckResult>
) : suspend () -> Unit {
    override suspend fun invoke() {
        GZLog.OnDevice.debug("InAppUpdate: Starting version file check", null)
        val url = repository.urlProvider.getVersionUrl()
        // With no version URL, or when the fetch below throws, the check falls back to the lists
        // already in the data store.
        if (url != null) {
            GZLog.OnDevice.debug("InAppUpdate: Updating version datastore", null)
            try {
                val environment = repository.environmentDataStash.currentEnvironment.name
                val versionList = runOnIoScheduler(Dispatchers.IO) {
                    repository.getVersionStatus(url, environment)
                }.getOrThrow()
                repository.appVersionDataStore.updateData { it.copy(notSupportedVersions = versionList.notSupported, endOfLifeVersions = versionList.endOfLife) }
            } catch (e: Exception) {
                GZLog.External.errorThrowable(e)
            }
        }

        val versionList = repository.appVersionDataStore.data.first()
        val appVersion = getVersionWithCode(repository.context)
        // Only the first matching unsupported entry is used, and its message goes into the result.
        val notSupportedMatch = versionList.notSupportedVersions.firstOrNull { it.doesMatch(appVersion) }
        // NotSupported takes priority over EndOfLife. End of life is reported only when the check
        // is forced or a flexible update is requested; for example, an end-of-life match with
        // forced false and no flexible update yields Supported.
        val appVersionCheckResult = when {
            notSupportedMatch != null -> AppVersionRepository.GZAppVersionCheckResult.NotSupported(notSupportedMatch.message)
            forced || AppVersionRepository.shouldRequestFlexibleUpdate(versionList) -> {
                if (versionList.endOfLifeVersions.any { it.doesMatch(appVersion) }) {
                    AppVersionRepository.GZAppVersionCheckResult.EndOfLife
                } else {
                    AppVersionRepository.GZAppVersionCheckResult.Supported
                }
            }
            else -> AppVersionRepository.GZAppVersionCheckResult.Supported
        }
        resultRef.element = appVersionCheckResult
    }
}
