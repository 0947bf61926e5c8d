/*
 * Bundles one IconSizes and one ImageSizes; equality and hashing delegate to those two, so any two
 * Sizes instances are equal.
 */
package com.prinelio.core.platform.ui.theme

import androidx.compose.runtime.Immutable

/**
 * Icon and image sizes.
 *
 * @property iconSizes icon sizes
 * @property imageSizes image sizes
 */
@Immutable
class Sizes {
    val iconSizes = IconSizes()
    val imageSizes = ImageSizes()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sizes) return false

        if (iconSizes != other.iconSizes) return false
        if (imageSizes != other.imageSizes) return false

        return true
    }

    /**
     * Computes 31 times the icon hash plus the image hash, following the same field order as
     * equals.
     */
    override fun hashCode(): Int {
        var result = iconSizes.hashCode()
        result = 31 * result + imageSizes.hashCode()

        return result
    }

    /**
     * Uses the short keys icon and image, each printed through the nested toString.
     */
    override fun toString(): String = "Sizes(icon=$iconSizes, image=$imageSizes)"
}
