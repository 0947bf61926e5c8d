package com.prinelio.core.ui.media

import androidx.fragment.app.FragmentActivity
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
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/places/1100") as FragmentActivity
        val root = activity.window.decorView
        start.tap(root, "Media thumbnail")
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.any { it is MediaFragment })
        assertTrue(start.texts(root).containsAll(listOf("1 of 1", "[Image of Main Hospital]")))
    }
}
