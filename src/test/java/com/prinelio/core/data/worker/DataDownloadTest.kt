package com.prinelio.core.data.worker

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.startup.AppStartupLoader
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.model.local.data.DataDownloadStatus
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.remote.api.environment.Network
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The data download job as WorkManager runs it with the app's own configuration (its worker factory), against the
 * stand-in content server. The bundled data is the English publish 40 and the server's newest is 41; the device switching to Spanish makes the app's start
 * download the Spanish files, which only the server's download can put in Room.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class DataDownloadTest {
    private val app = ApplicationProvider.getApplicationContext<ConnectApp>()
    private val manifests get() = app.manifestRepository.get()

    @Before
    fun start() {
        stubs.server.ContentServer.ensureStarted()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration,
            WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        // Each test begins after a finished app start, which enqueues the download that
        // runDownload picks up.
        settle { AppStartupLoader(app).load(this) }
    }

    @After
    fun restoreLocale() = Locale.setDefault(Locale.US)

    @Test
    fun freshStartDownloadsTheServersNewerPublishIntoRoom() {
        val stash = manifests.environmentDataStash.get()
        assertEquals(40, stash.dataVersion)
        assertEquals(WorkInfo.State.SUCCEEDED, runDownload().state)
        // The stash takes the new version only after the job; poll up to 100 × 100 ms, about 10
        // seconds, turning the main looper.
        for (i in 0 until 100) if (stash.dataVersion == 40) Thread.sleep(100).also { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(41, stash.dataVersion)
        assertTrue(settle { manifests.dashboardRepository.get().loadCards() }.isNotEmpty())
    }

    @Test
    fun languageChangeDownloadsIntoRoomAndTheRepositoriesReturnIt() {
        Locale.setDefault(Locale("es"))
        // A second start under Spanish makes the app enqueue the Spanish download.
        settle { AppStartupLoader(app).load(this) }
        assertEquals(WorkInfo.State.SUCCEEDED, runDownload().state)
        // The job's UpdateReady status makes the app reload the downloaded data set into Room in the background.
        var tabs = emptyList<String>()
        for (i in 0 until 100) {
            tabs = settle { manifests.navBarRepository.get().navBarDao.getAll().first().map { it.actionLink.label } }
            // The job's success alone does not mean Room is reloaded, so poll until the first tab
            // is the Spanish one.
            if (tabs.firstOrNull() == "Inicio") break
            Thread.sleep(100)
        }
        assertEquals(listOf("Inicio", "Lugares", "Médicos", "Más"), tabs)
        assertTrue(settle { manifests.dashboardRepository.get().loadCards() }.isNotEmpty())
        assertEquals("Main Hospital", settle { manifests.placeRepository.get().getPlace(1100)?.name })
        assertEquals(6, settle { manifests.physicianRepository.get().getRankedIds() }.size)
    }

    @Test
    fun refusedSignInRetriesAnAutomaticDownloadAndFailsAManualOneWithItsStatus() {
        val staleLogin = Network("staff", "stale")
        // An automatic (START) check with refused credentials: the job is put back to ENQUEUED to
        // retry.
        manifests.checkForNewManifest(DownloadReason.START, false, null, null, staleLogin, null, false)
        assertEquals(WorkInfo.State.ENQUEUED, runDownload().state)
        // The same refusal on a manual check fails the job and reports Complete with success
        // false.
        manifests.checkForNewManifest(DownloadReason.MANUAL, true, null, null, staleLogin, null, false)
        assertEquals(WorkInfo.State.FAILED, runDownload().state)
        assertEquals(false, (manifests.dataDownloadStatus.replayCache.last() as DataDownloadStatus.Complete).success)
    }

    /** Lets the enqueued download run (its network is there) and returns its state once it ran. */
    private fun runDownload(): WorkInfo = app.runWork(
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("cm_data_download").get().single { !it.state.isFinished }.id)

    /** Runs [block] in the app's scope while the main looper turns, as on a phone; fails after a minute. */
    private fun <T> settle(block: suspend CoroutineScope.() -> T): T {
        // async in the app's scope rather than runBlocking: the block may need the main looper,
        // which this thread keeps turning.
        val job = app.appScope.async { block() }
        val end = System.currentTimeMillis() + 60_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If the minute ran out first, getCompleted throws and the test fails.
        return job.getCompleted()
    }
}

/** Lets WorkManager run the work [id] (its constraints and delay met) and returns its state once it ran. */
internal fun ConnectApp.runWork(id: UUID): WorkInfo {
    // Clears the work's initial delay and constraints, which would otherwise hold it back.
    WorkManagerTestInitHelper.getTestDriver(this)!!.run { setInitialDelayMet(id); setAllConstraintsMet(id) }
    val end = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val info = WorkManager.getInstance(this).getWorkInfoById(id).get()!!
        // A run that asked to retry is back in ENQUEUED with an attempt count above 0; that also
        // counts as having run.
        if (info.state.isFinished || info.runAttemptCount > 0 && info.state == WorkInfo.State.ENQUEUED) return info
        Thread.sleep(50)
    }
    error("work $id did not run")
}
