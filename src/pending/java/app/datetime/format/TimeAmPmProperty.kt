/*
 * Holds one reusable mutable property reference that reads and writes the nullable AM/PM marker of
 * any TimeFieldContainer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.datetime.format

import kotlin.reflect.KMutableProperty1

import kotlinx.datetime.format.AmPmMarker
import kotlinx.datetime.format.TimeFieldContainer

internal object TimeAmPmProperty {
    val instance: KMutableProperty1<TimeFieldContainer, AmPmMarker?> = TimeFieldContainer::amPm
}
