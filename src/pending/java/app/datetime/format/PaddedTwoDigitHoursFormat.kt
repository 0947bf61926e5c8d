/*
 * Two-digit hour field directive whose equality and hashing depend only on padding, which is
 * always the Padding.ZERO enum constant. Any two instances therefore compare equal and share one
 * hash code, while objects of other types never equal one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.datetime.format

import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.TimeFieldContainer
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective

/**
 * Zero-padded two-digit field directive with no third-argument value, built over
 * TimeFieldSpecs.hour.
 */
internal class PaddedTwoDigitHoursFormat : UnsignedIntFieldFormatDirective<TimeFieldContainer>(
    TimeFieldSpecs.hour,
    2,
    null
) {
    val padding: Padding = Padding.ZERO

    override fun equals(other: Any?): Boolean {
        if (other is PaddedTwoDigitHoursFormat) {
            val otherPadding: Padding = other.padding
            if (this.padding === otherPadding) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return padding.hashCode()
    }
}
