/*
 * Robolectric tests of saved places, where favorites are set up either through the favorites
 * repository of the app's singleton component or through a preferences entry read at start. Small
 * helpers keep the steps short: save stores places in the given order, stored reads the saved list
 * back, open starts the stub server and launches a link, seeAll opens the full list, and
 * placeShown searches the whole fragment tree for the Places tab holding a given placeId argument.
 * The repository is read both before and after screen actions, so each check compares what the
 * screen did with what was stored.
 */
package com.prinelio.core.ui.saved

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.prinelio.app.GozioApplication
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.ui.places.PlacesTabFragment
import com.prinelio.core.ui.saved.places.SavedPlacesFragment
import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.tap
import start.texts

/** Saved places: the dashboard card and its "See all" list, with places saved through the favorites repository. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "h2400dp")
class SavedPlacesTest {
    /**
     * The component is taken once per test instance; it is the same graph the launched app injects
     * from.
     */
    private val graph = ApplicationProvider.getApplicationContext<GozioApplication>().generatedComponent() as SingletonComponentImpl
    /**
     * A getter, so every use asks the provider again instead of keeping one instance.
     */
    private val favorites get() = graph.favoritesRepositoryProvider.get()

    @Test
    fun seeAllOpensTheSavedPlaces() {
        // Kept from the app's older preferences.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The list of ids is written as a string into the package's default preferences file in
        // private mode; commit writes it synchronously, so the app finds it when launched right
        // after.
        context.getSharedPreferences(context.packageName + "_preferences", 0).edit().putString("favoritePlaceIds", "[2001, 2004]").commit()
        val activity = open()
        val list = seeAll(activity)
        // The filled list shows the places and the edit button in place of the empty state.
        val shown = texts(list.requireView())
        assertTrue("$shown", shown.containsAll(listOf("Main Entrance", "Information Desk", "Edit")))
        // "Find a place" belongs to the empty state, so its absence confirms the filled layout.
        assertTrue("$shown", "Find a place" !in shown)
        // A row opens its place.
        tap(list.requireView(), "Information Desk")
        assertTrue(placeShown(activity, 2004))
    }

    @Test
    fun cardRowOpensThePlace() {
        // Saved before open, so the dashboard card already lists the place when it first draws.
        save(2001)
        val activity = open()
        tap(activity.window.decorView, "Main Entrance")
        assertTrue(placeShown(activity, 2001))
    }

    @Test
    fun listRemovesWithUndoAndNavigatesOnTheSite() {
        save(2001, 2004)
        // The start resets the location, so it is set once the app runs; the list opened again reads it.
        open("gozio://open/places/saved")
        // On the site, the rows offer navigation; it routes to the place (the route's last node: the host can't locate the user, so the site's external leg goes first).
        graph.locationRepositoryProvider.get().locationState.value = GZMLocation("IPS", siteId = 1)
        // The list is taken as the last fragment of the activity's manager after the link opens it
        // again.
        val list = open("gozio://open/places/saved").supportFragmentManager.fragments.last().requireView()
        tap(list, "Navigate")
        // Only the last node is checked, since the external leg is placed ahead of the place in
        // the route.
        assertEquals(RouteNode.Place(2001), runBlocking { graph.routingRepositoryProvider.get().getActiveRouteNodes() }.last())

        tap(list, "Edit")
        // Delete removes the first row, 2001, and the change reaches the repository at once,
        // before any undo.
        tap(list, "Delete")
        assertTrue("Undo" in texts(list))
        assertEquals(listOf(SavedLocation.Place(2004)), stored())
        // Undo puts the place back where it was.
        tap(list, "Undo")
        // Undo puts 2001 back at its old index 0, ahead of 2004.
        assertEquals(listOf(SavedLocation.Place(2001), SavedLocation.Place(2004)), stored())
        assertTrue(texts(list).containsAll(listOf("Main Entrance", "Information Desk")))
    }

    @Test
    fun undoPastTheShrunkListPutsThePlaceLast() {
        save(2001)
        // The undo of a row further down than the list now reaches (a row above it was removed meanwhile).
        runBlocking { favorites.syncFavoriteLocation(SavedLocation.Place(2004), true, 2) }
        assertEquals(listOf(SavedLocation.Place(2001), SavedLocation.Place(2004)), stored())
    }

    /**
     * Each id is saved with no position, in the order given, which is the order stored() and the
     * list checks expect.
     */
    private fun save(vararg ids: Int) = runBlocking { ids.forEach { favorites.syncFavoriteLocation(SavedLocation.Place(it), true, null) } }

    private fun stored() = runBlocking { favorites.getSavedLocations(false) }

    private fun open(link: String = "gozio://open/dashboard"): FragmentActivity {
        stubs.server.ContentServer.ensureStarted()
        // The server is started before every launch, so each test can open links without its own
        // setup.
        return start.launch(link) as FragmentActivity
    }

    private fun seeAll(activity: FragmentActivity): Fragment {
        tap(activity.window.decorView, "See all")
        // The full list is the last fragment added, and the type check fails the test if the tap
        // opened something else.
        return activity.supportFragmentManager.fragments.last().also { assertTrue(it is SavedPlacesFragment) }
    }

    private fun placeShown(activity: FragmentActivity, id: Int): Boolean {
        fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val shown = all(activity.supportFragmentManager)
        // Both conditions are searched over the whole fragment tree, since the place page sits
        // under the Places tab and not at the top level.
        return shown.any { it is PlacesTabFragment } && shown.any { it.arguments?.getInt("placeId") == id }
    }
}
