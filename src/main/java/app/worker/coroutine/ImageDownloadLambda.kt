/*
 * Downloads one image into a directory that already exists, using the URL, user agent and
 * directory path from the worker's input data. A missing key or a missing directory gives failure.
 * The download runs on the IO dispatcher. A false return from the download gives retry, and a
 * thrown exception gives failure.
 */
package app.worker.coroutine

import androidx.work.ListenableWorker.Result
import com.prinelio.core.data.worker.ImageDownloadWorker
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.downloadFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An image download job.
 */
class ImageDownloadLambda(private val worker: ImageDownloadWorker) {
    /**
     * Downloads the image and saves it to disk.
     */
    suspend fun run(): Result {
        val url = worker.inputData.getString("imageUrl") ?: run {
            return Result.failure()
        }

        val userAgent = worker.inputData.getString("userAgent") ?: run {
            return Result.failure()
        }

        GZLog.Logcat.verbose("Attempting to download image $url")
        val directoryPath = worker.inputData.getString("fileDirectory") ?: run {
            return Result.failure()
        }

        val directory = File(directoryPath)
        // Cancel if directory does not exist
        if (!directory.exists()) {
            GZLog.OnDevice.verbose("Directory $directoryPath does not exist. Abort.")
            return Result.failure()
        }

        // The file is named after the text following the URL's last slash, so a URL ending in
        // "/img/a.png" is saved as "a.png". A URL without any slash uses the whole URL as the
        // name.
        val file = File(directoryPath, url.substringAfterLast("/"))

        return try {
            // Download on the IO dispatcher
            val result = withContext(Dispatchers.IO) {
                downloadFile(url, userAgent, file, null)
            }
            // A false result is treated as temporary and gives retry. Exceptions are caught below
            // and give failure, which WorkManager does not retry.
            if (result) {
                GZLog.Logcat.verbose("Successfully downloaded $url to ${file.absolutePath}.")
                Result.success()
            } else {
                GZLog.OnDevice.verbose("Failed to download $url. Try again later.")
                Result.retry()
            }
        } catch (e: Exception) {
            GZLog.External.e(throwable = e)
            return Result.failure()
        }
    }
}
