package com.prinelio.core.data.worker.pcap

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.dispatch.TaggedActionThunk
import app.startup.AppStartupLoader
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.data.worker.runWork
import com.prinelio.core.model.remote.api.pcap.NewPcap
import com.prinelio.core.ui.debug.pcap.PcapUploadViewModel
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A recorded path capture sent from the debug upload modal (action 22): the registration worker registers it with
 * the stand-in Navis server, and the upload it then queues sends the capture file under the server's id.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PcapUploadTest {
    private val app = ApplicationProvider.getApplicationContext<ConnectApp>()

    @Test
    fun recordedCaptureIsRegisteredAndItsFileUploaded() {
        val server = stubs.server.ContentServer.ensureStarted()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration,
            WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        runBlocking { AppStartupLoader(app).load(this) }
        // The repository comes from the Hilt component, so the workers share its capture state.
        val pcaps = ((app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl).pcapsRepositoryProvider.get()
        // The capture file name below is built from this capture: 1, then the start time
        // 1_700_000_000_000 ms.
        val pcap = NewPcap("Walk", 1, "Main Entrance", emptyList(), "phone", "1", Instant.fromEpochMilliseconds(1_700_000_000_000))
        pcaps.startCapture(pcap)
        // The stand-in engine records nothing: write the capture where the engine was told to.
        File(app.filesDir, "pcaps/1-1700000000000.pcap").writeText("CAPTURE")
        // Action 22 runs the upload modal's send, which queues the registration work.
        TaggedActionThunk(22, PcapUploadViewModel(pcaps), mutableStateOf("door"), {}, false).invoke()

        val wm = WorkManager.getInstance(app)
        val registration = wm.getWorkInfosByTag(PcapRegistrationWorker::class.java.name).get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, app.runWork(registration.id).state)
        // A successful registration clears the pending new capture.
        assertNull(pcaps.newPcapFlow.value)
        // Two uploads are queued: the one chained after the registration, which gets no file name, and the one queued
        // once the server gave the capture its id and file name (by the topic callback, after the worker returned; it
        // may run at once).
        val end = System.currentTimeMillis() + 60_000
        var uploads = emptyList<WorkInfo>()
        // Waits up to a minute for both uploads; with fewer after that, the check below still
        // runs.
        while (uploads.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            uploads = wm.getWorkInfosByTag(PcapUploadWorker::class.java.name).get()
        }
        // Only one upload has to succeed, since the chained one has no file name; finished ones
        // are read as they are, the rest are run.
        assertTrue(WorkInfo.State.SUCCEEDED in uploads.map { if (it.state.isFinished) it.state else app.runWork(it.id).state })
        val put = server.requests().single { it.startsWith("PUT /navis/api/pathcapture/") }
        // Reads back what the PUT stored at its path ("PUT <path> -> <code>") and checks that it
        // is the file written above.
        assertEquals("CAPTURE", URL(server.baseUrl() + put.substringAfter(' ').substringBefore(" ->")).readText())
    }
}
