/*
 * Runs a WorkManager job whose work is done by imageDownloadLambda, which receives this worker.
 * Unlike the other workers, it takes no injected dependencies.
 */
package com.prinelio.core.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import app.worker.coroutine.imageDownloadLambda

class ImageDownloadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        return@coroutineScope imageDownloadLambda(coroutineWorker = this@ImageDownloadWorker)
    }

    companion object
}
