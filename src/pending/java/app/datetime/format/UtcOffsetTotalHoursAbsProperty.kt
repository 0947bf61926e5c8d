/*
 * Holds a mutable property reference for reading and writing the nullable totalHoursAbs value of a
 * UtcOffsetFieldContainer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.datetime.format

import kotlin.reflect.KMutableProperty1

import kotlinx.datetime.format.UtcOffsetFieldContainer

internal object UtcOffsetTotalHoursAbsProperty {
    val instance: KMutableProperty1<UtcOffsetFieldContainer, Int?> = UtcOffsetFieldContainer::totalHoursAbs
}
