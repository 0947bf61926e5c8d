package com.prinelio.core.ui.indoor.window

import com.prinelio.core.ui.nav.indoorNav
import com.prinelio.core.ui.nav.navigateToImaging
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The indoor map window as it comes back on screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class IndoorMapWindowTest {
    @Test
    fun resumeInPlaybackModeReplaysTheSitesManifestPcap() {
        // Opens indoor navigation first, so the map window fragment exists and can be paused and
        // resumed.
        val activity = navigateToImaging()
        val graph = (activity.application as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent() as com.prinelio.app.SingletonComponentImpl
        // The pcaps repository comes from the app's own singleton graph, so the test reads the
        // same location flow the app writes.
        val pcaps = graph.pcapsRepositoryProvider.get()
        // Playback mode (IPS off), and a default capture for site 1 in the data manifest's pcaps folder.
        runBlocking { pcaps.pcapStore.updateData { it.copy(settings = it.settings.copy(isIpsEnabled = false)) } }
        // The capture is written under the active manifest path, after playback mode is set and
        // before the resume that replays it.
        File(graph.bindEnvironmentDataStashProvider.get().getActiveManifestPath(), "pcaps").apply { mkdirs() }.resolve("1.pcap")
            .writeText("t_ms,site,building,floor,x,y,heading\n0,1,1,11,240,300,0\n200,1,1,11,260,310,0\n")
        // The app goes to the background and comes back: nothing plays, so the site's capture is replayed.
        val window = activity.indoorNav()!!.indoorFragmentHelper.mapWindowFragment!!
        // Pausing and then resuming stands for the app going to the background and coming back.
        window.pauseMapView(true)
        window.resumeMapView(true)
        val location = pcaps.pcapLocationRepository.locationFlow
        // Replay runs off the test thread: this polls for the second row's x of 260, up to 100 ×
        // 20 ms = 2 s, before asserting.
        repeat(100) { if (location.value.x != 260f) Thread.sleep(20) }
        assertEquals(260f, location.value.x)
    }
}
