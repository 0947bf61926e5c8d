package com.prinelio.core.ui.nav

import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.app.GozioApplication
import com.prinelio.core.model.remote.api.pcap.NewPcap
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
        val activity = navigateToImaging()
        val model = activity.indoorNav()!!.viewModel
        // The app's singleton graph, so the controls written here are the ones the navigation
        // screen reads.
        val graph = ApplicationProvider.getApplicationContext<GozioApplication>().generatedComponent() as SingletonComponentImpl
        // Turns the prompt on before the stop is pressed; with it off, the stop would not ask
        // first.
        runBlocking { graph.bindAppControlsDataStoreProvider.get().updateData { it.copy(navIssuePromptEnabled = true) } }
        // A pending capture must exist for the discard to drop; it is stamped at epoch 1 ms.
        model.pcapsRepository.pendingPcapState.value =
            NewPcap("Walk", 1, "Main Entrance", emptyList(), "phone", "1", Instant.fromEpochMilliseconds(1))
        // Where PcapsRepository.startCapture has the engine record it.
        val capture = java.io.File(activity.filesDir, "pcaps/1-1.pcap").apply { parentFile!!.mkdirs(); writeText("capture") }
        // Stop pressed before arriving: the prompt asks instead of going back.
        model.onEndRouteClicked()
        // Lets the prompt show before the latest dialog is fetched.
        start.rest()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Navigation stays open while the prompt waits for an answer.
        assertNotNull(activity.indoorNav())
        // The button is found by its layout id, so changing its label does not affect the test.
        dialog.findViewById<Button>(com.prinelio.core.R.id.btnSendEmail)!!.performClick()
        start.rest()
        assertFalse(dialog.isShowing)
        // After the click, the pending capture is cleared, its file under pcaps is deleted, and
        // the navigation fragment is gone.
        assertNull(model.pcapsRepository.pendingPcapState.value)
        assertFalse(capture.exists())
        assertNull(activity.indoorNav())
    }
}

