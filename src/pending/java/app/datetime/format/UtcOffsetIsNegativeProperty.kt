/*
 * Holds a mutable property reference for reading and writing the nullable isNegative flag of a
 * UtcOffsetFieldContainer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.datetime.format

import kotlin.reflect.KMutableProperty1

import kotlinx.datetime.format.UtcOffsetFieldContainer

internal object UtcOffsetIsNegativeProperty {
    val instance: KMutableProperty1<UtcOffsetFieldContainer, Boolean?> = UtcOffsetFieldContainer::isNegative
}
