package com.prinelio.core.data.worker

import androidx.test.core.app.ApplicationProvider
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.prinelio.core.app.ConnectApp
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The place image download job, requested as app.coroutines3.PlaceImageDownloadLambda requests it and built by
 * WorkManager with the app's configuration, against the stand-in server's pictures.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ImageDownloadTest {
    private val app = ApplicationProvider.getApplicationContext<ConnectApp>()

    @Test
    fun imageIsSavedAndAMissingOneIsRetried() {
        val server = stubs.server.ContentServer.ensureStarted()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration,
            WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        // The worker saves into the folder passed as fileDirectory.
        val directory = File(app.filesDir, "assets").apply { mkdirs() }
        assertEquals(WorkInfo.State.SUCCEEDED, download("${server.baseUrl()}/img/photos/landmark-1.png", directory).state)
        assertTrue(File(directory, "landmark-1.png").readBytes().copyOfRange(1, 4).contentEquals("PNG".toByteArray()))
        // A missing picture ends in a retry, so the job is back in ENQUEUED, not FAILED.
        assertEquals(WorkInfo.State.ENQUEUED, download("${server.baseUrl()}/img/missing.png", directory).state)
    }

    private fun download(url: String, directory: File): WorkInfo {
        // The tag, input keys, constraints and 30 s delay match the app's own request; runWork
        // lifts the delay and constraints.
        val request = OneTimeWorkRequestBuilder<ImageDownloadWorker>()
            .addTag("placeImageDownload")
            .setInputData(workDataOf("imageUrl" to url, "userAgent" to app.environmentDataStash.get().getUserAgent(),
                "fileDirectory" to directory.absolutePath))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(true).build())
            .setInitialDelay(30000, TimeUnit.MILLISECONDS)
            .build()
        // Waits until the request is stored, so runWork finds it.
        WorkManager.getInstance(app).enqueue(request).result.get()
        return app.runWork(request.id)
    }
}
