/*
 * Queues one background download for each landmark marker image URL, saving into an assets folder
 * under the given file. Downloads already queued under the same tag are cancelled first. Each
 * request carries its URL, a user agent and the target folder as input data.
 */
package app.coroutines3

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.data.worker.ImageDownloadWorker
import com.prinelio.core.model.remote.cm.place.CMLandmark
import com.prinelio.core.model.remote.cm.place.CMPlace
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

/**
 * start work for downloading landmark place images from markerImagePNG property
 */
class PlaceImageDownloadLambda(
    val file: File,
    val repository: PlacesRepository,
    val places: Array<CMPlace>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Creates file/assets when it is missing; every worker is given this folder's absolute
        // path.
        val fileDirectory = file.let {
            val directory = File(file, "assets")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            directory
        }

        val workManager = WorkManager.getInstance(repository.context)
        // Cancelling by tag first means a repeated call replaces queued downloads instead of
        // adding to them; with no landmarks it still cancels and then queues nothing.
        workManager.cancelAllWorkByTag("placeImageDownload")

        // Places that are not landmarks, and landmarks without a marker image URL, are skipped; a
        // URL that appears twice gets two requests.
        places.filterIsInstance<CMLandmark>()
            .mapNotNull(CMLandmark::markerImagePNG)
            .forEach { imageUrl ->
                val downloadData = Data.Builder()
                    .putString("imageUrl", imageUrl)
                    .putString(
                        "userAgent",
                        repository.environmentDataStash.get().getUserAgent()
                    )
                    .putString("fileDirectory", fileDirectory.absolutePath)
                    .build()

                // A worker runs only while the network is connected and the battery is not low.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()
                // The 30000 ms initial delay holds each download back for 30 seconds after it is
                // queued.
                val workRequest = OneTimeWorkRequestBuilder<ImageDownloadWorker>()
                    .addTag("placeImageDownload")
                    .setInputData(downloadData)
                    .setConstraints(constraints)
                    .setInitialDelay(30000, TimeUnit.MILLISECONDS)
                    .build()
                workManager.enqueue(listOf(workRequest))
            }
    }
}
