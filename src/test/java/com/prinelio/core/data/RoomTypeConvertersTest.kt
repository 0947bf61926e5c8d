package com.prinelio.core.data

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.data.room.RoomTypeConverters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The column formats Room stores the places' sets, lists and coordinates in. */
class RoomTypeConvertersTest {
    @Test
    fun setsAndListsRoundTrip() {
        // Entries are trimmed and blank ones dropped before joining: {" a", "", "b "} is stored as
        // "a,b".
        val stored = RoomTypeConverters.setToString(setOf(" a", "", "b "))
        assertEquals("a,b", stored)
        assertEquals(setOf("a", "b"), RoomTypeConverters.stringToSet(stored))
        // An empty set reads back as null, not as an empty set.
        assertNull(RoomTypeConverters.stringToSet(RoomTypeConverters.setToString(emptySet())))
        val names = listOf("Cafe, Main", "Lab")
        // A name holding a comma survives the delimited list, which the plain comma set would
        // split.
        assertEquals(names, RoomTypeConverters.stringToDelimitedList(RoomTypeConverters.listToDelimitedString(names)))
        // Non-numbers are skipped and spaces trimmed: "1,x, 3" gives [1, 3].
        assertEquals(listOf(1, 3), RoomTypeConverters.stringToIntegerList("1,x, 3"))
    }

    @Test
    fun coordinatesRoundTripAndBadTextGivesTheOrigin() {
        val point = LatLng(43.07, -89.4)
        assertEquals(point, RoomTypeConverters.stringToLatLng(RoomTypeConverters.latLngToString(point)))
        // Text that is not two numbers gives (0, 0), not null; only null text gives null.
        assertEquals(LatLng(0.0, 0.0), RoomTypeConverters.stringToLatLng("1,2,3"))
        assertNull(RoomTypeConverters.stringToLatLng(null))
    }
}
