/*
 * Registers a push token with the server in the background, as a WorkManager coroutine job that
 * takes the token from its input data under the key "token". A missing token ends the job as a
 * permanent failure, with no retry. A token the repository fails to register returns retry, so
 * WorkManager runs the job again later.
 */
package com.prinelio.client.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.client.core.data.repository.PushRepository
import app.client.core.di.component.AppComponent
import com.prinelio.client.app.GZApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class PushRegistrationWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * Resolved once, when WorkManager constructs the worker, by casting the application's
     * component to AppComponent; that cast throws if the component has any other type.
     */
    var pushRepository: PushRepository = (GZApplication.getAppComponent() as AppComponent)
        .pushRepository

    override suspend fun doWork(): Result = coroutineScope {
        Timber.d("Starting push registration worker")
        val token = inputData.getString("token")
        if (token == null) {
            Timber.d("Null push token")
            Result.failure()
        } else {
            // The repository call runs on the IO dispatcher, and its boolean alone decides success
            // or retry.
            val success = withContext(Dispatchers.IO) { pushRepository.sendRegistrationToServer(token) }
            if (success) {
                Timber.d("Push token registered")
                Result.success()
            } else {
                Timber.d("Push token failed to register. Will retry later.")
                Result.retry()
            }
        }
    }
}
