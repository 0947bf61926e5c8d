/*
 * Runs a WorkManager job whose work is done by pushRegistrationLambda, which is given this worker
 * so it can use the injected pushRepository.
 */
package com.prinelio.core.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.prinelio.core.data.repository.PushRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import app.worker.coroutine.pushRegistrationLambda

@HiltWorker
class PushRegistrationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val pushRepository: PushRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        return@coroutineScope pushRegistrationLambda(coroutineWorker = this@PushRegistrationWorker)
    }

    companion object
}
