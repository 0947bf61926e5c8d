package com.prinelio.core.data.repository

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.core.app.ConnectApp
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.prinelio.core.data.worker.runWork
import com.prinelio.core.model.remote.cm.place.CMPlace
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Importing places queues the download of each landmark's marker picture into the data set's assets folder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PlaceImageDownloadTest {
    private val app = ApplicationProvider.getApplicationContext<ConnectApp>()

    @Test
    fun importedLandmarkMarkerIsDownloaded() {
        val server = stubs.server.ContentServer.ensureStarted()
        // WorkManager is built with the app's configuration so its worker factory makes the job;
        // PRESERVE_EXECUTORS keeps its real executors, and runWork drives the job.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration,
            WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        // A landmark of the stand-in data set, with a marker picture.
        val places = jacksonObjectMapper().readValue("""[{"id": 3001, "type": "landmark", "name": "Elevator Bank A", "description": "Elevators",
            "visible": "always", "searchable": "onsite", "actions": [], "department_ids": [],
            "hours": {"type": "always_open", "days": [], "exceptions": []},
            "map_location": {"map_site_id": 1, "map_building_id": 1, "map_floor_id": 11, "map_key": "MH_ELEV_A"},
            "media": [], "navigation_geos": [], "navigation_apps": [], "parent_id": 1100, "tags": [], "category_ids": [],
            "marker_image_url": "${server.baseUrl()}/img/photos/landmark-1.svg"}]""", Array<CMPlace>::class.java)
        // Data set folder 9; the picture must land in its assets subfolder.
        val dataSet = File(app.filesDir, "manifest/9").apply { mkdirs() }
        // The repository is taken from the Hilt component directly, with no launch.
        runBlocking { ((app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl).placesRepositoryProvider.get().importData(places, dataSet) }
        // One landmark, so exactly one download job is queued.
        val work = WorkManager.getInstance(app).getWorkInfosByTag("placeImageDownload").get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, app.runWork(work.id).state)
        // The URL asks for an .svg, yet the file saved is landmark-1.png; bytes 1 to 3 of a PNG
        // file are the letters PNG.
        assertTrue(File(dataSet, "assets/landmark-1.png").readBytes().copyOfRange(1, 4).contentEquals("PNG".toByteArray()))
    }
}
