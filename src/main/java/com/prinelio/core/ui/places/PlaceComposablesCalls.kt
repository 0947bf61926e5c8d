package com.prinelio.core.ui.places

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.place.OpenStatus
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.model.local.place.PlaceTravel
import java.time.ZonedDateTime

/**
 * The place composables of PlaceComposablesKt.kt in the shape of callers that hold the composer
 * (app.places.ui.PlaceSummaryContent, and the Java callers that name this class).
 */
object PlaceComposablesKt {
    /**
     * Callers pass the composer themselves. changed and default are never read, and each body
     * always runs with a changed mask of 0.
     */
    @JvmStatic
    fun showNextAppointment(nextAppointment: ZonedDateTime, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        // A null modifier from a Java caller stands for the default, the plain Modifier.
        val body: @Composable () -> Unit = {
            com.prinelio.core.ui.places.showNextAppointment(nextAppointment, modifier ?: Modifier)
        }
        // A composable lambda is invoked with a composer and a changed mask, and the cast calls it
        // that way with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The parameter order differs from the other wrappers: changed and default come before the
     * composer, and the modifier comes last. Callers must match this order.
     */
    @JvmStatic
    fun showPlaceCount(count: Int, changed: Int, default: Int, composer: Composer, modifier: Modifier?) {
        val body: @Composable () -> Unit = {
            com.prinelio.core.ui.places.showPlaceCount(count, modifier ?: Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun showTravelIndicator(travel: PlaceTravel, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            com.prinelio.core.ui.places.showTravelIndicator(travel, modifier ?: Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun showOpenStatus(openStatus: OpenStatus, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            com.prinelio.core.ui.places.showOpenStatus(openStatus, modifier ?: Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * This one has no modifier and no default mask, so showAddressLines gets the location info
     * alone.
     */
    @JvmStatic
    fun showAddressLines(locationInfo: PlaceLocationInfo, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            com.prinelio.core.ui.places.showAddressLines(locationInfo)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Every detail may be null and is passed on as given. Only the modifier is replaced, by
     * Modifier, when it is null.
     */
    @JvmStatic
    fun showPlaceDetails(modifier: Modifier?, locationInfo: PlaceLocationInfo?, travel: PlaceTravel?, openStatus: OpenStatus?, nextAppointment: ZonedDateTime?, placeCount: Int?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            com.prinelio.core.ui.places.showPlaceDetails(modifier ?: Modifier, locationInfo, travel, openStatus, nextAppointment, placeCount)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
