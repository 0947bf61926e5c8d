package com.prinelio.core.ui.places

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.places.IndoorSelectionHandler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState
import com.prinelio.core.ui.places.map.MapType
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.places.search.panel.TypeAheadPanelContent
import com.prinelio.core.ui.search.filter.site.SiteFilterFragment
import com.prinelio.core.ui.search.filter.sort.SortSheetFragment
import com.prinelio.map.GZMMapViewNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.nodes
import start.rest
import start.tap
import start.texts

/** The Places tab: its search field lists matching suggestions and places of the data, a place opens its detail page (also from a place link), its site's explore actions open curated lists, Back leaves a place page; opened cold it shows the explore actions over the campus map, whose markers open their places; a chosen site's indoor map lies over the campus map, and a long press on it drops a pin, and a dropped-pin link opened cold rests on the pin's page. */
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
    fun coldTabShowsTheExploreActionsOverTheCampusMap() {
        // No site is chosen yet: the explore panel lists the actions for no site (explore.json, site -1).
        val root = launch("gozio://open/places").window.decorView
        rest()
        assertTrue(texts(root).containsAll(listOf("Restrooms", "Food", "Parking", "Entrances")))
        // Under it the campus map (the Play services stand-in) is at the site; a listed action's places are its markers.
        val map = stubs.maps.MapsModule.latest()!!
        assertEquals(LatLng(43.076286, -89.429496), map.camera.target)
        tap(root, "Food")
        assertEquals(listOf("Lakeside Café", "Gift Shop"), map.markerTitles())
        // A tap on a marker, as a touch sends it through the map, opens the marker's place.
        map.clickMarker(map.marker("Gift Shop")!!)
        rest()
        assertTrue(texts(root).contains("Flowers, balloons, cards, snacks and personal care items."))
    }

    @Test
    fun placeLinkOpensTheDetailThenTheSiteExploreAndCuratedList() {
        val activity = launch("gozio://open/places/2006")
        val root = activity.window.decorView
        rest()
        assertTrue(texts(root).containsAll(listOf("Lakeside Café", "Hot meals, salad bar, coffee and grab-and-go snacks. Seating overlooks the garden.")))
        // The place's site is chosen: once ready, the site's indoor map lies over the campus map, at the place's building.
        val search = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<PlaceSearchFragment>().single()
        repeat(20) { if (search.placeSearchViewModel.mutableMapType.value !is MapType.IndoorMap) rest(1) }
        assertEquals("Main Hospital", (search.placeSearchViewModel.mutableMapType.value as MapType.IndoorMap).building?.name)
        assertTrue(search.mapFragment is IndoorMapFragment)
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
        // A long press on the indoor map, as a touch sends it through the map view, drops a pin: its page opens.
        GZMMapViewNative.touchSingleTapLongPress(mapView(root)!!, 200f, 300f)
        rest()
        assertTrue(texts(root).containsAll(listOf("Map marker", "Save", "Share")))
    }

    @Test
    fun coldDroppedPinLinkRestsOnThePinPage() {
        val activity = launch("gozio://open/droppedPin?mapSiteId=1&mapBuildingId=2&mapFloorId=21&x=640&y=260")
        val search = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<PlaceSearchFragment>().single()
        repeat(20) { if (search.placeSearchViewModel.mutableMapType.value !is MapType.IndoorMap) rest(1) }
        // Once the pin's site shows its indoor map for the first time, the pin's page stays.
        rest()
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Dropped pin", "Save", "Share")))
    }

    @Test
    fun indoorMapFloorButtonOpensTheFloorSelector() {
        val activity = launch("gozio://open/places/2006")
        val root = activity.window.decorView
        rest()
        val search = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<PlaceSearchFragment>().single()
        repeat(20) { if (search.placeSearchViewModel.mutableMapType.value !is MapType.IndoorMap) rest(1) }
        val map = search.placeSearchViewModel.mutableMapType.value as MapType.IndoorMap
        // Over the site's indoor map the map controls show the floor button; a click opens the
        // selector with the shown building's floors, the shown floor selected.
        val floors = nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Floors") == true }
        generateSequence(floors) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val selector = search.placeSearchViewModel.mutableFloorSelectorState.value as BuildingFloorSelectorState.Floors
        assertEquals(map.buildingFloorMap[map.building], selector.floors)
        assertEquals(selector.floors.indexOf(map.floor), selector.selectedIndex)
        assertTrue(selector.selectedIndex >= 0)
        // (The selector's popup polls its place on every frame; the host's looper never idles
        // while it shows, so it is closed before the next frame.)
        search.placeSearchViewModel.mutableFloorSelectorState.value = BuildingFloorSelectorState.Closed
    }

    @Test
    fun indoorMapViewShowsTheTabsFloorAndAPickedOne() {
        val activity = launch("gozio://open/places/2013")
        val root = activity.window.decorView
        rest()
        val search = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<PlaceSearchFragment>().single()
        val model = search.placeSearchViewModel
        repeat(20) { if (model.mutableMapType.value !is MapType.IndoorMap) rest(1) }
        // The map view's camera is on the building and floor the tab shows (the Chapel's site: Main Hospital, Level 1).
        fun tab() = (model.mutableMapType.value as MapType.IndoorMap).let { listOf(it.building!!.mapBuildingId, it.floor!!.mapFloorId) }
        fun camera() = mapView(root)!!.cameraPosition.floorMapId.let { listOf(it.mapBuildingId, it.mapFloorId) }
        assertEquals(tab(), camera())
        // Picking Level 2 in the floor selector (its row's click) puts both on Level 2.
        val map = model.mutableMapType.value as MapType.IndoorMap
        IndoorSelectionHandler(2, search, model).invoke(map.buildingFloorMap[map.building]!!.single { it.name == "Level 2" })
        rest()
        assertEquals("Level 2", (model.mutableMapType.value as MapType.IndoorMap).floor!!.name)
        assertEquals(tab(), camera())
        // A long press drops its pin on the floor in view.
        GZMMapViewNative.touchSingleTapLongPress(mapView(root)!!, 200f, 300f)
        rest()
        val pin = (search.mapFragment as IndoorMapFragment).indoorViewModel.selectedPinState.value!!.indoorMapPoint
        assertEquals(tab(), listOf(pin.mapBuildingId, pin.mapFloorId))
    }

    @Test
    fun curatedListOnTheIndoorMapMovesTheCameraToItsFirstPlace() {
        val activity = launch("gozio://open/places/2006")
        val root = activity.window.decorView
        rest()
        val search = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<PlaceSearchFragment>().single()
        repeat(20) { if (search.placeSearchViewModel.mutableMapType.value !is MapType.IndoorMap) rest(1) }
        // The café's page: the map view's camera is on Main Hospital, Level 1.
        fun camera() = mapView(root)!!.cameraPosition.floorMapId.let { listOf(it.mapBuildingId, it.mapFloorId) }
        assertEquals(listOf(1, 11), camera())
        // The site's Parking list (curated_lists.json 502) is shown on the map: the camera goes to its first place's POI, Visitor Parking Lot A (building 0, floor 0).
        if ("[Expand bottom sheet]" in texts(root)) tap(root, "Expand bottom sheet")
        tap(root, "Collapse bottom sheet")
        tap(root, "Parking")
        assertTrue(texts(root).contains("Visitor Parking Lot A"))
        assertEquals(listOf(0, 0), camera())
    }

    @Test
    fun siteButtonOpensTheSiteFilter() {
        val activity = launch("gozio://open/places/2006")
        val root = activity.window.decorView
        rest()
        val search = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<PlaceSearchFragment>().single()
        repeat(20) { if (search.placeSearchViewModel.mutableMapType.value !is MapType.IndoorMap) rest(1) }
        // Over the site's indoor map (several buildings) the map controls show the site's button; a click opens the site filter.
        assertEquals("Lakeview", search.placeSearchViewModel.mapControlState.value.siteSelectorName)
        tap(root, "Lakeview")
        assertTrue(fragments(activity.supportFragmentManager).any { it is SiteFilterFragment })
    }

    @Test
    fun sortButtonOrdersTheResultsByName() {
        val activity = launch("gozio://open/places")
        val root = activity.window.decorView
        rest()
        field(root).config[SemanticsActions.RequestFocus].action!!.invoke()
        rest()
        field(root).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("parking"))
        rest()
        field(root).config[SemanticsActions.OnImeAction].action!!.invoke()
        rest()
        val search = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<PlaceSearchFragment>().single()
        fun names() = search.placeSearchViewModel.bottomPanelState.value.let { it as PlaceSearchViewModel.BottomPanel.PlaceResults.SearchResults }.places.map { it.name }
        val byRelevance = names()
        assertTrue(byRelevance.size > 2)
        // The results header's sort button opens the sort sheet: by name or relevance (no location permission here).
        tap(root, "Sort by")
        val sheet = fragments(activity.supportFragmentManager).filterIsInstance<SortSheetFragment>().single()
        val sheetRoot = sheet.requireDialog().window!!.decorView
        assertEquals(listOf("Sort by", "Name", "Relevance"), texts(sheetRoot))
        // Picking Name lists the same places in the order of their names, the first one on top.
        tap(sheetRoot, "Name")
        assertEquals(byRelevance.sortedBy { it }, names())
        assertNotEquals(byRelevance, names())
        assertTrue(texts(root).contains(names().first()))
    }

    @Test
    fun typeAheadListsSuggestionsAboveRecentSearches() {
        // Both sections at once: each row needs a key of its own in the one column.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            ConnectTheme {
                TypeAheadPanelContent(
                    data = PlaceSearchViewModel.BottomPanel.TypeAhead(listOf(TypeAheadSuggestion.fromSearchTerm("Emergency Department"))),
                    recentSearches = listOf(TypeAheadSuggestion.fromSearchTerm("Lakeside")),
                    onRecentsClearClick = {},
                    onSuggestionClick = {},
                )
            }
        }
        rest()
        assertEquals(listOf("Emergency Department", "Lakeside"), texts(screen.window.decorView))
    }

    @Test
    fun indoorMapReadyKeepsThePlacePage() {
        val activity = launch("gozio://open/places/2006")
        val root = activity.window.decorView
        rest()
        val search = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<PlaceSearchFragment>().single()
        repeat(20) { if (search.placeSearchViewModel.mutableMapType.value !is MapType.IndoorMap) rest(1) }
        // The map window reports the indoor map ready: the map and the place's page stay.
        (search.mapFragment as IndoorMapFragment).onMapReady()
        rest()
        assertTrue(search.mapFragment is IndoorMapFragment)
        assertTrue(texts(root).contains("Hot meals, salad bar, coffee and grab-and-go snacks. Seating overlooks the garden."))
    }

    private fun mapView(view: View): GZMMapViewNative? = view as? GZMMapViewNative
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { mapView(group.getChildAt(it)) } }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun back(root: View) {
        (root.findViewById<View>(android.R.id.content)!!.context as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        rest()
    }

    private fun field(root: View) = nodes(root).first { SemanticsActions.SetText in it.config }
}
