/*
 * Holds one reusable mutable property reference that reads and writes the nullable
 * fraction-of-second value of any TimeFieldContainer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.datetime.format

import kotlin.reflect.KMutableProperty1

import kotlinx.datetime.format.TimeFieldContainer
import kotlinx.datetime.internal.DecimalFraction

internal object TimeFractionOfSecondProperty {
    val instance: KMutableProperty1<TimeFieldContainer, DecimalFraction?> = TimeFieldContainer::fractionOfSecond
}
