package com.prinelio.core.ui.appointment

import android.content.Intent
import android.provider.CalendarContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.launch
import start.tap
import start.texts

/** The appointment reminder link opens the reminder of a place, and its button adds the visit to the calendar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AppointmentTest {
    @Test
    fun reminderLinkShowsTheVisitAndAddsItToTheCalendar() {
        stubs.server.ContentServer.ensureStarted()
        // 14:30Z must show as Sunday, December 20, 2:30 PM.
        val screen = launch("gozio://open/appointmentReminder?placeId=2017&startTime=2026-12-20T14:30:00Z&endTime=2026-12-20T15:00:00Z")
        val root = screen.window.decorView
        assertTrue(texts(root).containsAll(listOf("Family Medicine Clinic", "Appointment date", "Sunday, December 20\n2:30 PM")))

        tap(root, "Check in")
        val calendar = shadowOf(screen.application).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
        // 2026-12-20T14:30:00Z in epoch milliseconds; the end is 30 minutes (1,800,000 ms) later.
        assertEquals(1797777000000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(1797778800000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        assertEquals("Appointment at Family Medicine Clinic", calendar.getStringExtra(CalendarContract.Events.TITLE))
    }

    @Test
    fun callButtonOpensTheLinksContactLink() {
        stubs.server.ContentServer.ensureStarted()
        // The place has no promoted action; the link's contactLink (the view model's lazy read of it) is what Call opens
        val screen = launch("gozio://open/appointmentReminder?placeId=2017&contactLink=tel:6085550100&startTime=2026-12-20T14:30:00Z")
        tap(screen.window.decorView, "Call")
        // Call opens the link's contactLink exactly as given, tel: scheme included.
        assertEquals("tel:6085550100", shadowOf(screen.application).nextStartedActivity?.dataString)
    }
}
