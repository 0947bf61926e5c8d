package com.prinelio.core.ui.places

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.nodes
import start.rest
import start.tap
import start.texts

/** The Places tab: its search field lists matching suggestions and places of the data, a place opens its detail page (also from a place link), its site's explore actions open curated lists, Back leaves a place page; opened cold it shows the explore actions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PlacesTabTest {
    @Before
    fun server() { stubs.server.ContentServer.ensureStarted() }

    @Test
    fun searchListsPlacesAndOpensTheDetail() {
        val root = launch("gozio://open/dashboard").window.decorView
        tap(root, "Places")
        // Focusing the field opens the type-ahead list; typing lists the matching suggestion of typeahead.json.
        field(root).config[SemanticsActions.RequestFocus].action!!.invoke()
        rest()
        field(root).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Emerg"))
        rest()
        assertTrue(texts(root).contains("Emergency Department"))
        // The search key asks the search engine: the matching place of places.json, which opens its page.
        field(root).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lakeside"))
        rest()
        field(root).config[SemanticsActions.OnImeAction].action!!.invoke()
        rest()
        assertTrue(texts(root).contains("Lakeside Café"))
        tap(root, "Lakeside Café")
        assertTrue(texts(root).containsAll(listOf("Lakeside Café", "Hot meals, salad bar, coffee and grab-and-go snacks. Seating overlooks the garden.")))
    }

    @Test
    fun coldTabShowsTheExploreActions() {
        // No site is chosen yet: the explore panel lists the actions for no site (explore.json, site -1).
        val root = launch("gozio://open/places").window.decorView
        rest()
        assertTrue(texts(root).containsAll(listOf("Restrooms", "Food", "Parking", "Entrances")))
    }

    @Test
    fun placeLinkOpensTheDetailThenTheSiteExploreAndCuratedList() {
        val root = launch("gozio://open/places/2006").window.decorView
        rest()
        assertTrue(texts(root).containsAll(listOf("Lakeside Café", "Hot meals, salad bar, coffee and grab-and-go snacks. Seating overlooks the garden.")))
        // Collapsing the detail shows the explore actions of the place's site (explore.json, site 1).
        // (The sheet may already be expanded when the detail has loaded late.)
        if ("[Expand bottom sheet]" in texts(root)) tap(root, "Expand bottom sheet")
        tap(root, "Collapse bottom sheet")
        assertTrue(texts(root).containsAll(listOf("Restrooms", "Food", "Parking", "Entrances")))
        // An action opens its curated list (curated_lists.json 501) and a listed place its page.
        tap(root, "Food")
        assertTrue(texts(root).containsAll(listOf("Food & coffee", "Lakeside Café", "Gift Shop")))
        tap(root, "Gift Shop")
        assertTrue(texts(root).containsAll(listOf("Gift Shop", "Flowers, balloons, cards, snacks and personal care items.")))
        // Back on the place page returns to the search: the explore panel of the site.
        back(root)
        assertTrue(texts(root).containsAll(listOf("Restrooms", "Food", "Parking", "Entrances")))
        assertFalse(texts(root).contains("Flowers, balloons, cards, snacks and personal care items."))
    }

    private fun back(root: View) {
        (root.findViewById<View>(android.R.id.content)!!.context as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        rest()
    }

    private fun field(root: View) = nodes(root).first { SemanticsActions.SetText in it.config }
}
