/*
 * Holds seven fixed spacing steps in dp, rising by 4 from spacingXxs at 4.dp to spacingXxl at
 * 28.dp, with value-based equality, hashing and text output. Every instance holds the same values.
 */
package com.prinelio.core.platform.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
class Spacings {
    /** 4 */
    val spacingXxs = 4.dp

    /** 8 */
    val spacingXs = 8.dp

    /** 12 */
    val spacingS = 12.dp

    /** 16 */
    val spacingM = 16.dp

    /** 20 */
    val spacingL = 20.dp

    /** 24 */
    val spacingXl = 24.dp

    /** 28 */
    val spacingXxl = 28.dp

    /**
     * Checks the seven steps in order; since each is a constant, any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Spacings) return false

        if (spacingXxs != other.spacingXxs) return false
        if (spacingXs != other.spacingXs) return false
        if (spacingS != other.spacingS) return false
        if (spacingM != other.spacingM) return false
        if (spacingL != other.spacingL) return false
        if (spacingXl != other.spacingXl) return false
        if (spacingXxl != other.spacingXxl) return false

        return true
    }

    /**
     * The fold matches equals field for field, so equal instances always hash alike; the explicit
     * Int type changes nothing.
     */
    override fun hashCode(): Int {
        var result: Int = spacingXxs.hashCode()
        result = 31 * result + spacingXs.hashCode()
        result = 31 * result + spacingS.hashCode()
        result = 31 * result + spacingM.hashCode()
        result = 31 * result + spacingL.hashCode()
        result = 31 * result + spacingXl.hashCode()
        result = 31 * result + spacingXxl.hashCode()

        return result
    }

    /**
     * Uses size-scale keys such as xxs and xl instead of property names; for example, spacingXs
     * prints as xs=8.0.dp.
     */
    override fun toString(): String {
        return "Spacings(" +
            "xxs=$spacingXxs, " +
            "xs=$spacingXs, " +
            "s=$spacingS, " +
            "m=$spacingM, " +
            "l=$spacingL, " +
            "xl=$spacingXl, " +
            "xxl=$spacingXxl" +
            ")"
    }
}
