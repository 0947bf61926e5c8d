package com.prinelio.core.ui.nav

import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The Emergency Department's instruction redirects to the Emergency Entrance (2003); it is not accept-only.
        val activity = start.launch("gozio://open/places/2002") as BaseActivity
        val startNav = activity.startNavViewModel.value as StartNavViewModel
        fun answer(button: String): List<RouteNode> {
            tap(activity.window.decorView, "Navigate")
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NavigationInstructionDialog>().single().dialog!!.window!!.decorView
            assertTrue(texts(dialog).contains("For a life-threatening emergency call 911."))
            // The route the answer stores; off the site it then goes on to the site in the maps app, so it is read as it is stored.
            val answer = start.nodes(dialog).first { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == button } == true }
            generateSequence(answer) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            val looper = shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + 30_000
            var nodes = emptyList<RouteNode>()
            while (nodes.isEmpty() && System.currentTimeMillis() < end) {
                if (!looper.isIdle) looper.runOneTask() else Thread.sleep(2)
                nodes = runBlocking { startNav.routingRepository.getRouteNodes() }
            }
            start.rest()
            assertEquals(null, startNav.placeNavTrigger.value)
            return nodes
        }
        // Yes routes to the redirect place, No to the place itself.
        assertEquals(listOf(RouteNode.Place(2003)), answer("Yes"))
        assertEquals(listOf(RouteNode.Place(2002)), answer("No"))
    }
}
