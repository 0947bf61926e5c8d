/*
 * Robolectric tests that open care deep links against the local content server and check the
 * Compose texts, taps and scrolling found under the window's decor view. The last test follows a
 * place with open times from the care list through its booking page into a WebView. It then checks
 * the loaded URL against the chosen time.
 */
package com.prinelio.core.ui.care

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.nodes
import start.rest
import start.tap
import start.texts

/**
 * Care near you: the care link opens the care map of a collection, whose places with open times lead to their booking page;
 * the reason list link opens the reasons for a visit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CareTest {
    @Test
    fun careLinkShowsTheCollectionsPlacesAndTheirDetail() {
        stubs.server.ContentServer.ensureStarted()
        // The collection id is passed as a query parameter of the care link; the whole decor view
        // is searched, so texts from any part of the screen count.
        val root = launch("gozio://open/care/walk-in-care?collectionId=walk-in-care").window.decorView
        assertTrue(texts(root).containsAll(listOf("Get care today", "Urgent Care", "Primary Care", "Emergency", "Emergency Department")))

        tap(root, "Emergency Department")
        assertTrue(texts(root).containsAll(listOf("Main Hospital, Level 1", "Wait time 48 min")))
    }

    @Test
    fun toolbarBackClosesTheCareMap() {
        stubs.server.ContentServer.ensureStarted()
        val root = launch("gozio://open/care/walk-in-care?collectionId=walk-in-care").window.decorView
        assertTrue(texts(root).contains("Get care today"))

        tap(root, "Back", last = true)
        assertTrue(!texts(root).contains("Get care today"))
    }

    @Test
    fun reasonListLinkShowsTheReasons() {
        stubs.server.ContentServer.ensureStarted()
        val root = launch("gozio://open/reasonList/reason-for-visit").window.decorView
        assertTrue(texts(root).containsAll(listOf("Any reason", "Minor injury", "Chest pain or trouble breathing")))
    }

    @Test
    fun detailsOfAPlaceWithOpenTimesBooksTheChosenTime() {
        stubs.server.ContentServer.ensureStarted()
        val root = launch("gozio://open/care/walk-in-care?collectionId=walk-in-care").window.decorView
        // the list (by name: Emergency Department, Emergency Entrance, Family Medicine Clinic, Urgent Care): scroll it
        // to Urgent Care, whose open times give it a Details button (as Family Medicine Clinic's)
        nodes(root).last { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
        rest()
        // on screen, not only composed
        assertTrue(nodes(root).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Details" } == true }.boundsInWindow.height > 0)
        tap(root, "Details", last = true)

        // the booking page lists the first day's times (the stand-in moves them to today and drops past ones)
        val times = texts(root).filter { it.matches(Regex("\\d{1,2}:\\d\\d [ap]m")) }
        assertTrue(times.isNotEmpty() && texts(root).contains("Continue"))
        tap(root, times.last())
        tap(root, "Continue")
        fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
        // the page's effect opens the link on a later frame, which a busy machine may not have run yet
        repeat(20) { if (webViews(root).isEmpty()) rest(1) }
        // Uppercasing turns pm into PM for the US-locale h:mm a pattern; 2:30 pm parses to 14:30
        // and formats as 1430.
        val hhmm = LocalTime.parse(times.last().uppercase(), DateTimeFormatter.ofPattern("h:mm a", Locale.US)).format(DateTimeFormatter.ofPattern("HHmm"))
        // The slot id is uc-, then two digits, then the chosen time, and it must end the URL.
        // single fails unless exactly one WebView exists.
        assertTrue(shadowOf(webViews(root).single()).lastLoadedUrl.matches(Regex(".*/pages/book\\.html\\?slot=uc-\\d\\d$hhmm")))
    }
}
