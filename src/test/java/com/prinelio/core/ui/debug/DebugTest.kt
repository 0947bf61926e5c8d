package com.prinelio.core.ui.debug

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import app.pcap.ui.getActivePcap
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.rest
import start.texts

/** The debug screen, reached the ways the app allows: the doctor search's debug key and a pcap link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class DebugTest {
    @Before fun server() { stubs.server.ContentServer.ensureStarted() }

    @Test
    fun debugKeyOpensTheSettingsAndItsMockLocationPane() {
        val main = launch("gozio://open/dashboard") as FragmentActivity
        val root = main.window.decorView
        tap(root, "Doctors")
        tap(root, "Search")
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("goz!0"))
        rest()
        assertTrue(main.supportFragmentManager.fragments.any { it is DebugFragment && it.isVisible })
        assertTrue(texts(root).containsAll(listOf("Pcap settings", "Developer options", "Share logs")))
        // The untitled button beside "Developer options" opens the mock location pane; its button sets the mock, then removes it.
        click(nodes(root).dropWhile { !it.has("Developer options") }.first { SemanticsActions.OnClick in it.config })
        fun field(label: String) = nodes(root).first { n -> SemanticsActions.SetText in n.config && nodes(n).any { it.has(label) } }
        field("Latitude").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("43.0763"))
        field("Longitude").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("-89.4296"))
        rest()
        tap(root, "Set mock location")
        assertTrue(texts(root).contains("Remove mock location"))
        // The positioning engine's next fix reports the mock location as the app's location while it is set.
        val graph = (main.application as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val locations = (graph as com.prinelio.app.SingletonComponentImpl).locationRepositoryProvider.get()
        locations.locationService.onLocationEvent(com.prinelio.ips.GZMLocation("IPS"))
        assertTrue(locations.locationStateFlow.value.let { it.coreLatitude == 43.0763 && it.coreLongitude == -89.4296 })
        tap(root, "Remove mock location")
        assertTrue(texts(root).contains("Set mock location"))
        locations.locationService.onLocationEvent(com.prinelio.ips.GZMLocation("IPS"))
        assertTrue(locations.locationStateFlow.value.coreLatitude == 0.0)
        // Opened again on an indoor fix of site 1, the pane starts on that site; its indoor button opens the x/y picker.
        main.onBackPressedDispatcher.onBackPressed()
        rest()
        locations.locationService.onLocationEvent(com.prinelio.ips.GZMLocation("IPS", 1, 2, 21, 650f, 230f, 43.0763, -89.4296))
        click(nodes(root).dropWhile { !it.has("Developer options") }.first { SemanticsActions.OnClick in it.config })
        tap(root, "Choose Indoor XY on Map")
        assertTrue(texts(root).contains("x = 650.0, y = 230.0"))
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)

    @Test
    fun landingRowsOpenTheScreensTheyName() {
        val main = launch("gozio://open/dashboard") as FragmentActivity
        val root = main.window.decorView
        tap(root, "Doctors")
        tap(root, "Search")
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("goz!0"))
        rest()
        // Each row or button of the landing opens the debug screen its label names (a text of that screen; the log viewer lists log lines).
        val opens = mapOf("Change data" to "Select environment", "Notification test" to "Send Local Notification",
            "Log viewer" to "[D] ", "Design catalog" to "Typography", "In-app update" to "Update day")
        for ((label, screen) in opens) {
            tap(root, label)
            assertTrue(label, "Refresh token" !in texts(root) && texts(root).any { screen in it })
            main.onBackPressedDispatcher.onBackPressed()
            rest()
            assertTrue(label, "Refresh token" in texts(root))
        }
        // The pcap mode radios (off, capture, playback) go through the first commit's stop actions: playback turns
        // IPS and path capture off, capture turns both on, off leaves IPS alone.
        val graph = (main.application as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val pcaps = (graph as com.prinelio.app.SingletonComponentImpl).pcapsRepositoryProvider.get()
        fun settings(check: (com.prinelio.core.model.store.PcapSettings) -> Boolean): Boolean {
            repeat(100) { if (check(kotlinx.coroutines.runBlocking { pcaps.pcapStore.data.first().settings })) return true; Thread.sleep(20); rest() }
            return false
        }
        fun mode(i: Int) = click(nodes(root).filter { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.RadioButton && SemanticsActions.OnClick in it.config }[i])
        mode(2)
        assertTrue(settings { it.isInPcapPlaybackMode })
        // In playback mode the mode row opens the pcaps to play: the recordings of the one stored site.
        tap(root, "PLAYBACK")
        assertTrue(texts(root).containsAll(listOf("Recordings", "MOB entrance to Cardiology by elevator")))
        main.onBackPressedDispatcher.onBackPressed()
        rest()
        mode(1)
        assertTrue(settings { it.isInPcapRecordingMode })
        mode(0)
        assertTrue(settings { !it.isPathCaptureEnabled && it.isIpsEnabled })
        // The first two switches of the settings section go through the first commit's flag lambdas: static provider
        // data, and the minimum sync interval (the data sync is scheduled again).
        val switches = nodes(root).dropWhile { !it.has("Settings") }
            .filter { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Switch && SemanticsActions.OnClick in it.config }
        click(switches[0])
        click(switches[1])
        val debug = graph.debugRepositoryProvider.get()
        assertTrue((1..100).any { kotlinx.coroutines.runBlocking { debug.debugStore.data.first() }.let { it.useStaticProviderData && it.useMinDataSyncInterval } || run { Thread.sleep(20); rest(); false } })
        // The share button shares the logs (the system's chooser opens).
        tap(root, "Share logs")
        assertTrue(org.robolectric.Shadows.shadowOf(main.application).nextStartedActivity.action == android.content.Intent.ACTION_CHOOSER)
    }

    @Test
    fun designCatalogCounterShowsTheCount() {
        val main = launch("gozio://open/dashboard") as FragmentActivity
        val root = main.window.decorView
        tap(root, "Doctors")
        tap(root, "Search")
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("goz!0"))
        rest()
        tap(root, "Design catalog")
        assertTrue(texts(root).contains("Count: 0"))
        tap(root, "Increase count")
        assertTrue(texts(root).contains("Count: 1"))
    }

    @Test
    fun logViewerFiltersItsLinesByTheTypedText() {
        val main = launch("gozio://open/dashboard") as FragmentActivity
        val root = main.window.decorView
        tap(root, "Doctors")
        tap(root, "Search")
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("goz!0"))
        rest()
        tap(root, "Log viewer")
        // The viewer's top bar holds the filter field: only the log lines holding the typed text stay.
        val debug = main.supportFragmentManager.fragments.first { it is DebugFragment }.requireView()
        nodes(debug).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ConnectApp:"))
        rest()
        val lines = texts(debug).filter { "Z [" in it }
        assertTrue(lines.isNotEmpty() && lines.all { "ConnectApp:" in it })
    }

    @Test
    fun pcapLinkOpensThePcapList() {
        val root = launch("gozio://open/pcaps/7001?mapSiteId=1&network=staff").window.decorView
        assertTrue(texts(root).containsAll(listOf("Recordings", "Play", "Downloaded and active")))
        // The site's recordings on the app's network, as the Navis server lists them (7001 is the staff network's);
        // opening one shows its route and playback options.
        assertTrue(texts(root).containsAll(listOf("MOB entrance to Cardiology by elevator", "7002", "Download")) && "7001" !in texts(root))
        tap(root, "MOB entrance to Cardiology by elevator")
        val detail = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        // The route is read from the recording's notes: its start floor and its destination place (by map key).
        assertTrue("Ground Floor -> Heart & Vascular Clinic" in detail && "Start playback" in detail)
    }

    @Test
    fun downloadedPcapIsMadeActiveByItsActivateButton() {
        val activity = launch("gozio://open/pcaps/7001?mapSiteId=1&network=staff")
        val root = activity.window.decorView
        val graph = (activity.application as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val pcaps = (graph as com.prinelio.app.SingletonComponentImpl).pcapsRepositoryProvider.get()
        tap(root, "Download")
        // With no active pcap for the site, the downloaded recording's Activate button makes it the site's active one.
        kotlinx.coroutines.runBlocking { pcaps.pcapStore.updateData { it.copy(activePcaps = emptyMap()) } }
        tap(root, "Downloaded and active")
        tap(root, "Activate")
        assertTrue(kotlinx.coroutines.runBlocking { pcaps.getActivePcap(1) }?.id == 7002)
    }

    private fun nodes(v: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return ((v as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())
    }

    private fun SemanticsNode.has(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    private fun tap(root: View, text: String) = click(nodes(root).last { it.has(text) })

    private fun click(node: SemanticsNode) {
        var n = node
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        rest()
    }

    @Test
    fun downloadedPcapPlaysItsFixesAsTheAppLocation() {
        val activity = launch("gozio://open/pcaps/7001?mapSiteId=1&network=staff")
        val root = activity.window.decorView
        val graph = (activity.application as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent()
        val pcaps = (graph as com.prinelio.app.SingletonComponentImpl).pcapsRepositoryProvider.get()
        // Playback mode: IPS off, as the Pcap settings switch sets it.
        kotlinx.coroutines.runBlocking { pcaps.pcapStore.updateData { it.copy(settings = it.settings.copy(isIpsEnabled = false)) } }
        tap(root, "Download")
        // The capture is fetched from the Navis server into the folder playback reads; stored, it is listed as downloaded.
        assertTrue(java.io.File(activity.filesDir, "pcaps/7002.pcap").readText().contains("\n0,1,2,21,650,230,0\n"))
        tap(root, "Downloaded and active")
        tap(root, "MOB entrance to Cardiology by elevator")
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "Play")
        val location = pcaps.pcapLocationRepository
        try {
            repeat(100) { if (!location.locationFlow.value.validIPS) Thread.sleep(20) }
            val fix = location.locationFlow.value
            assertTrue(pcaps.getPlayingPcap()?.id == 7002 && location.locationService.isPcapPlaying)
            assertTrue(fix.validIPS && listOf(fix.siteId, fix.buildingId, fix.floorId) == listOf(1, 2, 21) && fix.x == 650f && fix.y == 230f)
            tap(root, "MOB entrance to Cardiology by elevator")
            // Start playback opens indoor navigation to the capture's destination (Heart & Vascular Clinic), its route stored.
            tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "Start playback")
            assertTrue(kotlinx.coroutines.runBlocking { graph.routingRepositoryProvider.get().getActiveRouteNodes() } == listOf(com.prinelio.core.model.store.RouteNode.Place(2019)))
            assertTrue((activity as FragmentActivity).supportFragmentManager.fragments.any { it is com.prinelio.core.ui.nav.IndoorNavFragment })
        } finally {
            location.stopPlayback()
        }
    }
}
