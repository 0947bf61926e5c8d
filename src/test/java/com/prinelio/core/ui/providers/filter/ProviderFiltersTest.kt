package com.prinelio.core.ui.providers.filter

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.nodes
import start.rest
import start.tap
import start.texts

/** The doctor search's filters: a filter chosen on the filters screen narrows the search to the doctors it fits. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ProviderFiltersTest {
    @Test
    fun chosenSpecialtyNarrowsTheDoctorSearch() {
        stubs.server.ContentServer.ensureStarted()
        // The filters screen, as the doctor search pane's filter button opens it over the tab
        val root = launch("gozio://open/dashboard").window.decorView
        tap(root, "Doctors")
        tap(root, "Search")
        tap(root, "Filters")
        assertTrue(texts(root).containsAll(listOf("Specialty", "Gender", "Apply filter")))
        tap(root, "Specialty")
        tap(root, "Cardiology")
        tap(root, "Apply filter")
        // The filters close, and the search pane under them searches again with the filter
        val results = texts(root)
        assertTrue(results.containsAll(listOf("Search results", "James R. Okafor, MD")))
        assertEquals(listOf("Sarah M. Chen, MD", "Apply filter"), listOf("Sarah M. Chen, MD", "Apply filter") - results)
    }

    @Test
    fun landingLocationButtonOpensTheLocationFilter() {
        stubs.server.ContentServer.ensureStarted()
        val root = launch("gozio://open/dashboard").window.decorView
        // The doctors landing's location button goes through its click handler (ProviderFilterNavAction) to the location filter
        tap(root, "Doctors")
        tap(root, "Search mode")
        assertTrue(texts(root).containsAll(listOf("Use my location", "Update ZIP code", "Within", "Apply Filters")))
    }

    @Test
    fun searchWithoutMatchesShowsTheErrorView() {
        stubs.server.ContentServer.ensureStarted()
        val root = launch("gozio://open/dashboard").window.decorView
        tap(root, "Doctors")
        tap(root, "Search")
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zzqx"))
        rest()
        // No doctor matches: the search pane shows its page error (PageErrorContent)
        assertTrue(texts(root).contains("No results on the map"))
    }
}
