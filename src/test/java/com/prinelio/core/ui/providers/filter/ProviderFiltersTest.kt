package com.prinelio.core.ui.providers.filter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.tap
import start.texts

/** The doctor search's filters: a filter chosen on the filters screen narrows the search to the doctors it fits. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ProviderFiltersTest {
    @Test
    fun chosenSpecialtyNarrowsTheDoctorSearch() {
        stubs.server.ContentServer.ensureStarted()
        // The filters screen, as the link the search panes use opens it
        val root = launch("gozio://open/providerFilters").window.decorView
        assertTrue(texts(root).containsAll(listOf("Filters", "Specialty", "Gender", "Apply filter")))
        tap(root, "Specialty")
        tap(root, "Cardiology")
        tap(root, "Apply filter")
        tap(root, "Doctors")
        tap(root, "Search")
        val results = texts(root)
        assertTrue(results.contains("James R. Okafor, MD"))
        assertEquals(listOf("Sarah M. Chen, MD"), listOf("Sarah M. Chen, MD") - results)
    }
}
