package com.prinelio.core.ui.media

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A place's pictures: the detail panel shows its media row; a thumbnail opens the media viewer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MediaTest {

    @Test
    fun placeThumbnailOpensMediaViewer() {
        // Place 1100's content and media come from the local content server, which must run before
        // the launch.
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/places/1100") as FragmentActivity
        val root = activity.window.decorView
        // MediaFragment may sit in the activity or one level down in a fragment's child manager,
        // so both levels are searched.
        val open = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.any { it is MediaFragment } }
        start.tap(root, "Media thumbnail")
        assertTrue(open())
        assertTrue(start.texts(root).containsAll(listOf("1 of 1", "[Image of Main Hospital]")))
        // The phone's Back closes the viewer, and the place's page stays under it
        activity.onBackPressedDispatcher.onBackPressed()
        // Lets the back-stack pop settle before the viewer is looked for again.
        start.rest()
        assertFalse(open())
        assertFalse(start.texts(root).contains("1 of 1"))
        // The place page is still under the viewer, so its thumbnail is on screen again.
        assertTrue(start.texts(root).contains("[Media thumbnail]"))
        // So does the viewer's own back arrow
        start.tap(root, "Media thumbnail")
        assertTrue(open())
        start.tap(root, "Navigate back", last = true)
        assertFalse(open())
        assertTrue(start.texts(root).contains("[Media thumbnail]"))
    }
}
