/*
 * Checks the text that place screens build from data: distance labels from formatDistance, address
 * lines from StreetAddress.formatPlaceLocation, and open-status labels from the places
 * repository's getOpenStatus. The first two tests need only the application context for resources.
 * The open-status test needs the app's Hilt singleton graph, so it starts the content stub server
 * before launching the dashboard link and then takes the repository from that graph.
 */
package com.prinelio.core.util

import androidx.test.core.app.ApplicationProvider
import com.prinelio.core.model.db.place.StreetAddress
import com.prinelio.core.model.local.place.OpenStatus
import com.prinelio.core.util.extensions.formatPlaceLocation
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The texts that place details and navigation show: distances and a place's address lines.
 * The app's own Application is not in the build yet, so a plain one hosts the resources.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceTextTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun distancesPickTheirFormatByRange() {
        assertEquals("Under 100 ft", formatDistance(99.0, context))
        // 449 and 450 lie on either side of the midpoint between 400 and 500, so feet are expected
        // to round half up to the nearest hundred.
        assertEquals("400 ft", formatDistance(449.0, context))
        assertEquals("500 ft", formatDistance(450.0, context))
        // 7920 ft is 1.5 miles at 5280 ft a mile and keeps its decimal; 79200 ft is 15 miles and
        // is shown with none.
        assertEquals("1.5 mi", formatDistance(7920.0, context))
        assertEquals("15 mi", formatDistance(79200.0, context))
    }

    @Test
    fun addressLinesJoinOnlyThePartsThatArePresent() {
        val address = StreetAddress("1 Main St", "Tower", null, "Suite 5", "Madison", "WI", "53703")
        val given = address.formatPlaceLocation("North", "2")
        assertEquals("1 Main St", given.line1)
        assertEquals("North, 2, Suite 5", given.line2)
        assertEquals("Madison, WI 53703", given.line3)
        assertEquals("Tower, Suite 5", address.formatPlaceLocation(null, null).line2)
        assertEquals(null, address.copy(building = null, suite = null).formatPlaceLocation(null, null).line2)
    }

    @Test
    fun openStatusTextTellsUntilWhenAPlaceIsOpenOrWhenItOpens() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard")
        val graph = (activity.application as dagger.hilt.internal.GeneratedComponentManagerHolder).componentManager().generatedComponent() as com.prinelio.app.SingletonComponentImpl
        val places = graph.placesRepositoryProvider.get()
        // Lakeside Café is open 06:30 to 19:30 every day (places.json).
        fun statusAt(hour: Int) = runBlocking {
            // The date is today's, with the hour set and the minute cleared.
            places.getOpenStatus(places.getPlace(2006)!!, false, true, Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0) })
        }
        // Noon falls inside 06:30–19:30, so the café is open until closing.
        assertEquals(OpenStatus(true, "until 7:30 PM"), statusAt(12))
        // 05:00 falls before opening, so the label gives the next opening time.
        assertEquals(OpenStatus(false, "Opens at 6:30 AM"), statusAt(5))
    }
}
