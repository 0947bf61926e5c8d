/*
 * Holds four fixed thumbnail sizes in dp with value-based equality, hashing and text output; as
 * with the icon sizes, every instance is identical.
 */
package com.prinelio.core.platform.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

/**
 * Image sizes.
 */
@Immutable
class ImageSizes {
    /**
     * providerThumbnail and savedItemThumbnail are both 50.dp but are separate fields, so either
     * can change without affecting the other.
     */
    val providerThumbnail = 50.dp

    val savedItemThumbnail = 50.dp

    val listItemThumbnail = 60.dp

    val navLinkThumbnail = 80.dp

    /**
     * Any two instances compare equal, since all four sizes are constants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSizes) return false

        if (providerThumbnail != other.providerThumbnail) return false
        if (savedItemThumbnail != other.savedItemThumbnail) return false
        if (listItemThumbnail != other.listItemThumbnail) return false
        if (navLinkThumbnail != other.navLinkThumbnail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = providerThumbnail.hashCode()
        result = 31 * result + savedItemThumbnail.hashCode()
        result = 31 * result + listItemThumbnail.hashCode()
        result = 31 * result + navLinkThumbnail.hashCode()

        return result
    }

    /**
     * Uses the full property names as keys, unlike IconSizes.
     */
    override fun toString(): String {
        return "ImageSizes(" +
            "providerThumbnail=$providerThumbnail, " +
            "savedItemThumbnail=$savedItemThumbnail, " +
            "listItemThumbnail=$listItemThumbnail, " +
            "navLinkThumbnail=$navLinkThumbnail" +
            ")"
    }
}
