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
