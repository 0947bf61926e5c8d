package app.coroutines3

import com.prinelio.core.data.repository.AppVersionRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Passes force unchanged to checkAppVersionSupport and returns its result.
 */
internal fun flexibleUpdateWatcher(
    repository: AppVersionRepository,
    force: Boolean
): suspend CoroutineScope.() -> Any? =
    { repository.checkAppVersionSupport(force) }

/**
 * Runs the app version check; a check in the foreground ignores the time of the last check.
 */
suspend fun FlexibleUpdateWatcher(
    appVersionRepository: AppVersionRepository,
    inForeground: Boolean,
): AppVersionRepository.GZAppVersionCheckResult = appVersionRepository.checkAppVersionSupport(inForeground)
