/*
 * Holds a fixed set of ten icon sizes in dp, from 13 to 70, with value-based equality, hashing and
 * text output over them. There is no constructor argument, so every instance carries identical
 * sizes.
 */
package com.prinelio.core.platform.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

/**
 * Icon sizes.
 */
@Immutable
class IconSizes {
    /** s13 */
    val iconSize13 = 13.dp

    /** s18 */
    val iconSize18 = 18.dp

    /** s20 */
    val iconSize20 = 20.dp

    /** s22 */
    val iconSize22 = 22.dp

    /** s24 */
    val iconSize24 = 24.dp

    /** s34 */
    val iconSize34 = 34.dp

    /** s40 */
    val iconSize40 = 40.dp

    /** s44 */
    val iconSize44 = 44.dp

    /** s60 */
    val iconSize60 = 60.dp

    /** s70 */
    val iconSize70 = 70.dp

    /**
     * Compares the ten sizes in declaration order; because each is fixed at initialisation, any
     * two IconSizes instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconSizes) return false

        if (iconSize13 != other.iconSize13) return false
        if (iconSize18 != other.iconSize18) return false
        if (iconSize20 != other.iconSize20) return false
        if (iconSize22 != other.iconSize22) return false
        if (iconSize24 != other.iconSize24) return false
        if (iconSize34 != other.iconSize34) return false
        if (iconSize40 != other.iconSize40) return false
        if (iconSize44 != other.iconSize44) return false
        if (iconSize60 != other.iconSize60) return false
        if (iconSize70 != other.iconSize70) return false

        return true
    }

    /**
     * Runs the same fold over the same fields as equals, seeded with iconSize13, so every instance
     * yields the same hash.
     */
    override fun hashCode(): Int {
        var result = iconSize13.hashCode()
        result = 31 * result + iconSize18.hashCode()
        result = 31 * result + iconSize20.hashCode()
        result = 31 * result + iconSize22.hashCode()
        result = 31 * result + iconSize24.hashCode()
        result = 31 * result + iconSize34.hashCode()
        result = 31 * result + iconSize40.hashCode()
        result = 31 * result + iconSize44.hashCode()
        result = 31 * result + iconSize60.hashCode()
        result = 31 * result + iconSize70.hashCode()

        return result
    }

    /**
     * Labels each size with its short s-number key, matching the doc comments rather than the
     * property name; for example, iconSize13 prints as s13=13.0.dp.
     */
    override fun toString(): String {
        return "IconSizes(" +
            "s13=$iconSize13, " +
            "s18=$iconSize18, " +
            "s20=$iconSize20, " +
            "s22=$iconSize22, " +
            "s24=$iconSize24, " +
            "s34=$iconSize34, " +
            "s40=$iconSize40, " +
            "s44=$iconSize44, " +
            "s60=$iconSize60, " +
            "s70=$iconSize70" +
            ")"
    }
}
