package appupdate

import com.prinelio.core.data.repository.AppVersionRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs once an in-app update has installed: the install is no longer in progress. */
class UpdateCompletedTask(
    private val repository: AppVersionRepository,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Clears the same flag as InstallFailureTask, so no install counts as in progress after
     * success or failure.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.setUpdateInstallInProgress(false)
    }
}
