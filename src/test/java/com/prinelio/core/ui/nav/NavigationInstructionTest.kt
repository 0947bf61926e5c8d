package com.prinelio.core.ui.nav

import android.Manifest
import androidx.test.core.app.ApplicationProvider
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.base.BaseActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.tap
import start.texts

/** A place with a navigation instruction: its Navigate shows the instruction, and the answer picks the place routed to. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class NavigationInstructionTest {

    @Test
    fun instructionAnswerPicksTheRoutedPlace() {
        stubs.server.ContentServer.ensureStarted()
        // Granted before launch, so the flow below runs with location permission.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The Emergency Department's instruction redirects to the Emergency Entrance (2003); it is not accept-only.
        val activity = start.launch("gozio://open/places/2002") as BaseActivity
        // Its placeNavTrigger and stored route are read after each answer.
        val startNav = activity.startNavViewModel.value as StartNavViewModel
        // Each call opens the dialog anew from the place page, so Yes and No start from the same
        // state.
        fun answer(button: String): List<RouteNode> {
            tap(activity.window.decorView, "Navigate")
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NavigationInstructionDialog>().single().dialog!!.window!!.decorView
            // The instruction text must show before any answer is given.
            assertTrue(texts(dialog).contains("For a life-threatening emergency call 911."))
            tap(dialog, button)
            // The pending place trigger is cleared whichever button is pressed.
            assertEquals(null, startNav.placeNavTrigger.value)
            return runBlocking { startNav.routingRepository.getRouteNodes() }
        }
        // Yes routes to the redirect place, No to the place itself (the route's last node; off the site the site's external leg goes first).
        assertEquals(RouteNode.Place(2003), answer("Yes").last())
        // The second answer replaces the route stored by Yes; only the last node is compared,
        // since an external leg may come first.
        assertEquals(RouteNode.Place(2002), answer("No").last())
    }
}
