package com.prinelio.core.ui.places.search

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.texts

/** Place search links from outside the search (cards, pushes, deep links): a link with a query runs it, the bare link shows the explore panel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PlaceSearchLinksTest {
    @Test
    fun queryLinkSearchesAndBareLinkExplores() {
        stubs.server.ContentServer.ensureStarted()
        val search = texts(launch("gozio://open/placeSearch?query=coffee&title=Coffee").window.decorView)
        assertTrue(search.toString(), search.contains("Lakeside Café"))
        // "Restrooms" is one of the explore panel's categories, so its absence shows the query
        // link went straight to results and skipped the panel.
        assertFalse(search.contains("Restrooms"))
        val explore = texts(launch("gozio://open/placeSearch").window.decorView)
        assertTrue(explore.toString(), explore.containsAll(listOf("Restrooms", "Food", "Parking", "Entrances")))
    }
}
