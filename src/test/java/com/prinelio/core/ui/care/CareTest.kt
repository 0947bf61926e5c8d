package com.prinelio.core.ui.care

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.tap
import start.texts

/** Care near you: the care link opens the care map of a collection; the reason list link opens the reasons for a visit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CareTest {
    @Test
    fun careLinkShowsTheCollectionsPlacesAndTheirDetail() {
        stubs.server.ContentServer.ensureStarted()
        val root = launch("gozio://open/care/walk-in-care?collectionId=walk-in-care").window.decorView
        assertTrue(texts(root).containsAll(listOf("Get care today", "Urgent Care", "Primary Care", "Emergency", "Emergency Department")))

        tap(root, "Emergency Department")
        assertTrue(texts(root).containsAll(listOf("Main Hospital, Level 1", "Wait time 48 min")))
    }

    @Test
    fun reasonListLinkShowsTheReasons() {
        stubs.server.ContentServer.ensureStarted()
        val root = launch("gozio://open/reasonList/reason-for-visit").window.decorView
        assertTrue(texts(root).containsAll(listOf("Any reason", "Minor injury", "Chest pain or trouble breathing")))
    }
}
