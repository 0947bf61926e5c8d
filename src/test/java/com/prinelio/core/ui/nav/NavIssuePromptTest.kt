package com.prinelio.core.ui.nav

import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.app.GozioApplication
import com.prinelio.core.model.remote.api.pcap.NewPcap
import com.prinelio.core.ui.base.BaseActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Ending a route early, with the nav-issue prompt on: the prompt's discard button drops the pending capture and leaves navigation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class NavIssuePromptTest {
    @Test
    fun promptDiscardDropsCaptureAndLeavesNavigation() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/places/2008") as BaseActivity
        val startNav = activity.startNavViewModel.value as StartNavViewModel
        runBlocking { app.nav.ui.PlaceRouteAction(startNav, 2008).run() }
        activity.handleIndoorNavTrigger(2008, false)
        start.rest()
        fun nav() = activity.supportFragmentManager.fragments.filterIsInstance<IndoorNavFragment>().singleOrNull()
        val model = nav()!!.viewModel
        val graph = ApplicationProvider.getApplicationContext<GozioApplication>().generatedComponent() as SingletonComponentImpl
        runBlocking { graph.bindAppControlsDataStoreProvider.get().updateData { it.copy(navIssuePromptEnabled = true) } }
        model.pcapsRepository.pendingPcapState.value =
            NewPcap("Walk", 1, "Main Entrance", emptyList(), "phone", "1", Instant.fromEpochMilliseconds(1))
        // Where PcapsRepository.startCapture has the engine record it.
        val capture = java.io.File(activity.filesDir, "pcaps/1-1.pcap").apply { parentFile!!.mkdirs(); writeText("capture") }
        // Stop pressed before arriving: the prompt asks instead of going back.
        model.onEndRouteClicked()
        start.rest()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertNotNull(nav())
        dialog.findViewById<Button>(com.prinelio.core.R.id.btnSendEmail)!!.performClick()
        start.rest()
        assertFalse(dialog.isShowing)
        assertNull(model.pcapsRepository.pendingPcapState.value)
        assertFalse(capture.exists())
        assertNull(nav())
    }
}

