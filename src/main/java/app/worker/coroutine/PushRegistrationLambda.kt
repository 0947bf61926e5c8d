/*
 * Registers a push token taken from the input data. A missing token gives failure, and a false
 * result from the repository gives retry.
 */
package app.worker.coroutine

import androidx.work.ListenableWorker.Result
import com.prinelio.core.data.worker.PushRegistrationWorker
import com.prinelio.core.platform.GZLog

class PushRegistrationLambda(private val worker: PushRegistrationWorker) {
    /**
     * Registers the push token from the worker's input data.
     */
    suspend fun run(): Result {
        GZLog.External.debug("Starting push registration worker", null)

        val token = worker.inputData.getString("token") ?: run {
            GZLog.External.debug("Null push token", null)
            return Result.failure()
        }

        // The repository's boolean decides the outcome: true gives success, and false gives retry
        // so WorkManager runs the job again later.
        return if (worker.pushRepository.registerPushToken(token)) {
            GZLog.External.debug("Push token registered", null)
            Result.success()
        } else {
            GZLog.External.debug("Push token failed to register. Will retry later.", null)
            Result.retry()
        }
    }
}
