/*
 * Holds a mutable property reference for reading and writing a TimeFieldContainer's nullable hour
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.datetime.format

import kotlin.reflect.KMutableProperty1

import kotlinx.datetime.format.TimeFieldContainer

internal object TimeHourProperty {
    val instance: KMutableProperty1<TimeFieldContainer, Int?> = TimeFieldContainer::hour
}
