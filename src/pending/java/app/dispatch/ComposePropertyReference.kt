/*
 * Exposes map click listeners, a preview animation clock, a Compose state value, date, time and
 * UTC-offset fields and a view's layout direction through one MutablePropertyReference0Impl
 * subclass. The kind fixed at construction picks which property get and set touch on the bound
 * receiver. Through the companion helpers, it also sets the owner, name and JVM signature reported
 * as metadata. Each kind casts the receiver to its own expected type, so a wrong receiver throws
 * ClassCastException on first access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.unit.LayoutDirection
import com.google.maps.android.compose.IndoorStateChangeListener
import com.google.maps.android.compose.MapClickListeners
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlinx.datetime.format.IncompleteLocalDate
import kotlinx.datetime.format.IncompleteLocalTime
import kotlinx.datetime.format.IncompleteUtcOffset

/**
 * Mutable property references sharing one class; [kind] selects the property.
 */
class ComposePropertyReference(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val kind: Int
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * Derives owner, name and signature from kind with flags 0; kinds 9 to 17 get their own date,
     * time or offset getter, while every other kind, including the listener and layout direction
     * kinds, reports MutableState's value descriptor.
     */
    constructor(receiver: Any?, kind: Int) :
        this(0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), kind)

    /**
     * Kinds 0 to 17 each read one property; any other kind, negative or above 17, reads the layout
     * direction of an AndroidComposeView receiver.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> (receiver as MapClickListeners).onMyLocationClick
            1 -> (receiver as MapClickListeners).onPOIClick
            2 -> (receiver as MapClickListeners).indoorStateChangeListener
            3 -> (receiver as MapClickListeners).onMapClick
            4 -> (receiver as MapClickListeners).onMapLongClick
            5 -> (receiver as MapClickListeners).onMapLoaded
            6 -> (receiver as MapClickListeners).onMyLocationButtonClick
            7 -> (receiver as ComposeViewAdapter).clock
            8 -> (receiver as MutableState<*>).value
            9 -> (receiver as IncompleteLocalDate).dayOfMonth
            10 -> (receiver as IncompleteLocalTime).hour
            11 -> (receiver as IncompleteLocalTime).hourOfAmPm
            12 -> (receiver as IncompleteLocalTime).minute
            13 -> (receiver as IncompleteLocalDate).monthNumber
            14 -> (receiver as IncompleteUtcOffset).totalHoursAbs
            15 -> (receiver as IncompleteUtcOffset).minutesOfHour
            16 -> (receiver as IncompleteUtcOffset).secondsOfMinute
            17 -> (receiver as IncompleteLocalTime).second
            else -> (receiver as AndroidComposeView).layoutDirection
        }
    }

    /**
     * set pairs with get kind for kind, so a given kind always reads and writes the same property.
     */
    override fun set(value: Any?) {
        when (kind) {
            // uncheckedCast does not check the function's parameter types, so a listener of the
            // wrong parameter types is stored here and only fails when invoked.
            0 -> (receiver as MapClickListeners).onMyLocationClick = uncheckedCast(value)
            1 -> (receiver as MapClickListeners).onPOIClick = uncheckedCast(value)
            // Kinds 2 and 7 use a non-null cast, so null is rejected here rather than clearing the
            // listener or clock.
            2 -> (receiver as MapClickListeners).indoorStateChangeListener = value as IndoorStateChangeListener
            3 -> (receiver as MapClickListeners).onMapClick = uncheckedCast(value)
            4 -> (receiver as MapClickListeners).onMapLongClick = uncheckedCast(value)
            5 -> (receiver as MapClickListeners).onMapLoaded = uncheckedCast(value)
            6 -> (receiver as MapClickListeners).onMyLocationButtonClick = uncheckedCast(value)
            7 -> (receiver as ComposeViewAdapter).clock =
                value as PreviewAnimationClock
            8 -> (receiver as MutableState<Any?>).value = value
            // Date, time and offset fields accept null through the Int? cast, which clears the
            // field; any non-Int value throws.
            9 -> (receiver as IncompleteLocalDate).dayOfMonth = value as Int?
            10 -> (receiver as IncompleteLocalTime).hour = value as Int?
            11 -> (receiver as IncompleteLocalTime).hourOfAmPm = value as Int?
            12 -> (receiver as IncompleteLocalTime).minute = value as Int?
            13 -> (receiver as IncompleteLocalDate).monthNumber = value as Int?
            14 -> (receiver as IncompleteUtcOffset).totalHoursAbs = value as Int?
            15 -> (receiver as IncompleteUtcOffset).minutesOfHour = value as Int?
            16 -> (receiver as IncompleteUtcOffset).secondsOfMinute = value as Int?
            17 -> (receiver as IncompleteLocalTime).second = value as Int?
            else -> minified.androidx.compose.ui.platform.AndroidComposeView.k(receiver as AndroidComposeView, value as LayoutDirection)
        }
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        private fun <T> uncheckedCast(value: Any?): T = value as T

        /**
         * Groups kinds by owning class: 9 and 13 are date fields, 10 to 12 and 17 time fields, 14
         * to 16 offset fields, and every other kind is attributed to MutableState.
         */
        private fun ownerOf(kind: Int): Class<*> {
            return when (kind) {
                9, 13 -> IncompleteLocalDate::class.java
                10, 11, 12, 17 -> IncompleteLocalTime::class.java
                14, 15, 16 -> IncompleteUtcOffset::class.java
                else -> MutableState::class.java
            }
        }

        /**
         * Must stay aligned with signatureOf so each kind's name matches its getter, for example
         * kind 12 pairs minute with getMinute().
         */
        private fun nameOf(kind: Int): String {
            return when (kind) {
                9 -> "dayOfMonth"
                10 -> "hour"
                11 -> "hourOfAmPm"
                12 -> "minute"
                13 -> "monthNumber"
                14 -> "totalHoursAbs"
                15 -> "minutesOfHour"
                16 -> "secondsOfMinute"
                17 -> "second"
                else -> "value"
            }
        }

        /**
         * Fields 9 to 17 describe getters returning a boxed Integer, matching the Int? values set
         * accepts, while the fallback describes an Object-returning getValue.
         */
        private fun signatureOf(kind: Int): String {
            return when (kind) {
                9 -> "getDayOfMonth()Ljava/lang/Integer;"
                10 -> "getHour()Ljava/lang/Integer;"
                11 -> "getHourOfAmPm()Ljava/lang/Integer;"
                12 -> "getMinute()Ljava/lang/Integer;"
                13 -> "getMonthNumber()Ljava/lang/Integer;"
                14 -> "getTotalHoursAbs()Ljava/lang/Integer;"
                15 -> "getMinutesOfHour()Ljava/lang/Integer;"
                16 -> "getSecondsOfMinute()Ljava/lang/Integer;"
                17 -> "getSecond()Ljava/lang/Integer;"
                else -> "getValue()Ljava/lang/Object;"
            }
        }
    }
}
