package com.prinelio.core.ui.providers.filter

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.util.log.LogManager
import kotlinx.coroutines.runBlocking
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
        // Subtracting the shown texts leaves what is missing; equal to the whole list means
        // neither the non-matching doctor nor the filters' "Apply filter" is still on screen.
        assertEquals(listOf("Sarah M. Chen, MD", "Apply filter"), listOf("Sarah M. Chen, MD", "Apply filter") - results)
    }

    @Test
    fun genderFilterOpensWithTheChosenGenderSelected() {
        stubs.server.ContentServer.ensureStarted()
        val root = launch("gozio://open/dashboard").window.decorView
        tap(root, "Doctors")
        tap(root, "Search")
        tap(root, "Filters")
        tap(root, "Gender")
        tap(root, "Female")
        val chosen = texts(root)
        // The text right after the "Gender" label is that row's current value.
        assertEquals("Female", chosen[chosen.indexOf("Gender") + 1])
        // Opened again, the gender list starts with the filter's gender selected (GenderFilterLoadLambda),
        // so a tap on it clears the filter
        tap(root, "Gender")
        tap(root, "Female")
        val cleared = texts(root)
        // The second tap on the already selected "Female" clears the filter, so the row reads
        // "Any".
        assertEquals("Any", cleared[cleared.indexOf("Gender") + 1])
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
        // The search field is the first node that takes SetText; "zzqx" is set directly so no
        // doctor can match it.
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zzqx"))
        rest()
        // No doctor matches: the search pane shows its page error (PageErrorContent)
        assertTrue(texts(root).contains("No results on the map"))
    }

    @Test
    fun sortButtonOpensTheSortSheetAndItsChoiceSortsTheSearch() {
        stubs.server.ContentServer.ensureStarted()
        val main = launch("gozio://open/dashboard")
        val root = main.window.decorView
        tap(root, "Doctors")
        tap(root, "Search")
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("MD"))
        rest()
        // The results header's sort button (after "Search results") opens the sort sheet in its own window
        nodes(root).dropWhile { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Search results" } != true }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        rest()
        val sheet = topWindow()
        assertTrue(texts(sheet).containsAll(listOf("Relevance", "Distance")))
        // The app's Hilt singleton graph, reached through the application, so the test can read
        // the physicians repository's state directly.
        val graph = (main.application as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent() as com.prinelio.app.SingletonComponentImpl
        // Before any choice the sort is RANK.
        assertEquals(SortType.RANK, graph.physiciansRepositoryProvider.get().sortTypeFlow.value)
        tap(sheet, "Distance")
        // The choice goes to the search's state callback: the doctors' sort is now by distance, and the sheet closes
        assertEquals(SortType.DISTANCE, graph.physiciansRepositoryProvider.get().sortTypeFlow.value)
        // The sheet's window is gone once the activity's decor view is the newest window again.
        assertTrue(topWindow() === root)
    }

    @Test
    fun recentDoctorOpensThroughTheRecentsCallback() {
        stubs.server.ContentServer.ensureStarted()
        val main = launch("gozio://open/dashboard")
        val root = main.window.decorView
        // A saved doctor is also a recent one; the search pane lists it while nothing is searched for
        val graph = (main.application as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent() as com.prinelio.app.SingletonComponentImpl
        // Saved before the tab opens, so the search pane lists the doctor when it first shows.
        runBlocking { graph.favoritesRepositoryProvider.get().syncFavoritePhysician(102, true, null) }
        tap(root, "Doctors")
        tap(root, "Search")
        tap(root, "James R. Okafor, MD")
        // The first commit's RecentPhysicianSelectCallback records the choice with its place in the list, then opens the doctor
        val events = LogManager.getLogLines(LogFile.CURRENT_SESSION, false).filter { "Event: SearchRecentSelected" in it }
        // index=0: the saved doctor is the first row of the recents list.
        assertTrue(events.any { "resultId=102" in it && "index=0" in it && "isFavorite=true" in it })
        assertTrue(texts(root).contains("Call office"))
    }

    @Test
    fun virtualCareToggleSetsTheFilterAndReportsIt() {
        stubs.server.ContentServer.ensureStarted()
        val main = launch("gozio://open/dashboard")
        val root = main.window.decorView
        val graph = (main.application as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent() as com.prinelio.app.SingletonComponentImpl
        tap(root, "Doctors")
        tap(root, "Search")
        tap(root, "Filters")
        tap(root, "Virtual care")
        // The first commit's ProviderFilterToggle (kind 0) reports the choice and sets only the virtual care flag
        val state = graph.physiciansRepositoryProvider.get().filterState.value
        // The toggle sets virtual care and leaves accepting new patients false.
        assertTrue(state.virtualCare && !state.acceptingNewPatients)
        val events = LogManager.getLogLines(LogFile.CURRENT_SESSION, false).filter { "Event: FilterOptionSelected" in it }
        // previous=false: the option was off before the tap.
        assertTrue(events.any { "filter=virtual care" in it && "selected=true" in it && "previous=false" in it })
    }

    @Test
    fun landingShowsTheSavedDoctorsAndOpensOne() {
        stubs.server.ContentServer.ensureStarted()
        val main = launch("gozio://open/dashboard")
        val root = main.window.decorView
        val graph = (main.application as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent() as com.prinelio.app.SingletonComponentImpl
        runBlocking { graph.favoritesRepositoryProvider.get().syncFavoritePhysician(101, true, null) }
        // The landing's saved section (ProviderColorContent) lists the saved doctor; its row opens the doctor
        tap(root, "Doctors")
        assertTrue(texts(root).containsAll(listOf("Featured doctors", "See all", "Sarah M. Chen, MD")))
        tap(root, "Sarah M. Chen, MD")
        assertTrue(texts(root).contains("Call office"))
    }

    /** The decor view of the newest window (a sheet or dialog sits over the activity in its own window). */
    private fun topWindow(): View {
        // WindowManagerGlobal's private mViews list holds the root view of every window in the
        // order they were added, so its last entry is the newest window.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        return (views as List<*>).last() as View
    }
}
