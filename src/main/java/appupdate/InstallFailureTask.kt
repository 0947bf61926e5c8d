package appupdate

import com.prinelio.core.data.repository.AppVersionRepository
import kotlin.coroutines.Continuation

/**
 * Runs when an in-app update failed to install: the install is no longer in progress. Called as the
 * coroutine block (scope, continuation); it finishes without suspending.
 */
class InstallFailureTask(
    private val repository: AppVersionRepository,
    continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    /**
     * Both arguments are ignored and Unit is returned directly, so the caller never gets
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        repository.setUpdateInstallInProgress(false)
        return Unit
    }
}
