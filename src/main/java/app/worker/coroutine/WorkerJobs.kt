package app.worker.coroutine

import androidx.work.ListenableWorker.Result
import com.prinelio.core.data.worker.DataDownloadWorker
import com.prinelio.core.data.worker.ImageDownloadWorker
import com.prinelio.core.data.worker.PushRegistrationWorker

/** The work of a [DataDownloadWorker]; see [DataDownloadLambda]. */
suspend fun dataDownloadLambda(coroutineWorker: DataDownloadWorker): Result =
    DataDownloadLambda(coroutineWorker).run()

/** The work of an [ImageDownloadWorker]; see [ImageDownloadLambda]. */
suspend fun imageDownloadLambda(coroutineWorker: ImageDownloadWorker): Result =
    ImageDownloadLambda(coroutineWorker).run()

/** The work of a [PushRegistrationWorker]; see [PushRegistrationLambda]. */
suspend fun pushRegistrationLambda(coroutineWorker: PushRegistrationWorker): Result =
    PushRegistrationLambda(coroutineWorker).run()
