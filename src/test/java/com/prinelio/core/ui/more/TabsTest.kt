package com.prinelio.core.ui.more

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.prinelio.app.GozioApplication
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.ui.navbar.NavBarFragment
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

/** The bottom bar's Doctors tab: the doctor search, a search by name, and a doctor's page (Places and More have their own tests); the parking badge. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TabsTest {
    @Test
    fun doctorsTabFindsADoctorAndOpensTheirPage() {
        stubs.server.ContentServer.ensureStarted()
        val screen = launch("gozio://open/dashboard") as FragmentActivity
        val root = screen.window.decorView

        tap(root, "Doctors")
        assertTrue(texts(root).contains("Search doctors, specialties"))
        // A search by name lists the doctor of physicians.json; tapping the row opens the detail page.
        tap(root, "Search")
        val field = nodes(root).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Chen"))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        rest()
        assertTrue(texts(root).containsAll(listOf("Search results", "Sarah M. Chen, MD", "Family Medicine Clinic")))
        tap(root, "Sarah M. Chen, MD")
        assertTrue(texts(root).containsAll(listOf("Sarah M. Chen, MD", "Book appointment", "Call office")))
    }

    @Test
    fun savedParkingBadgesThePlacesTabOnly() {
        stubs.server.ContentServer.ensureStarted()
        val screen = launch("gozio://open/dashboard") as FragmentActivity
        val graph = ApplicationProvider.getApplicationContext<GozioApplication>().generatedComponent() as SingletonComponentImpl
        // A car saved on garage level P1 (place 2023): only the Places tab shows the parking badge.
        runBlocking { graph.parkingRepositoryProvider.get().saveParking(IndoorMapLocation(1, 3, 31, "PG1_PARK"), null) }
        rest()
        val tabs = screen.supportFragmentManager.fragments.filterIsInstance<NavBarFragment>().single().navBarViewModel.tabs.value
        assertEquals(listOf("gozio://open/places"), tabs.filter { it.showParkingBadge }.map { it.action.url })
    }
}
