package com.prinelio.core.platform.ui.theme

/**
 * The spacing steps as plain dp numbers, for code that passes them on unboxed (the composer-taking
 * accessors of [ConnectTheme]).
 */
class RawDimens {
    @JvmField val a: Float = 4f
    @JvmField val b: Float = 8f
    @JvmField val c: Float = 12f
    @JvmField val d: Float = 16f
    @JvmField val extraSmall: Float = 4f
    @JvmField val xSmall: Float = 4f
    @JvmField val textSpacing: Float = 4f
    @JvmField val inset: Float = 4f
    @JvmField val dragHandleOffset: Float = 4f
    @JvmField val small: Float = 8f
    @JvmField val gapSm: Float = 8f
    @JvmField val iconPadding: Float = 8f
    @JvmField val closeIconPadding: Float = 8f
    @JvmField val vertical: Float = 8f
    @JvmField val itemSpacing: Float = 8f
    @JvmField val rowPadding: Float = 8f
    @JvmField val gap: Float = 8f
    @JvmField val contentGap: Float = 8f
    @JvmField val cardSpacing: Float = 8f
    @JvmField val elevation: Float = 4f
    @JvmField val shadow: Float = 4f
    @JvmField val mediumXSmall: Float = 12f
    @JvmField val medium: Float = 16f
    @JvmField val gapMd: Float = 16f
    @JvmField val padding: Float = 16f
    @JvmField val spacing: Float = 16f
    @JvmField val contentPadding: Float = 16f
    @JvmField val horizontal: Float = 16f
    @JvmField val horizontalPadding: Float = 16f
    @JvmField val screenPadding: Float = 16f
    @JvmField val endPadding: Float = 16f
    @JvmField val large: Float = 24f
    @JvmField val sectionSpacing: Float = 24f
    @JvmField val extraLarge: Float = 32f
}

/** Element sizes as plain dp numbers, grouped like [Sizes]. */
class RawSizes {
    @JvmField val a: RawSizeGroup = RawSizeGroup(24f)
    /**
     * icon and icons are the very instance in a, not copies.
     */
    @JvmField val icon: RawSizeGroup = a
    @JvmField val icons: RawSizeGroup = a
    @JvmField val image: RawSizeGroup = RawSizeGroup(50f)
}

class RawSizeGroup(@JvmField val size: Float) {
    /**
     * e and thumbnail both equal size.
     */
    @JvmField val e: Float = size
    /**
     * This is two thirds of size: 16 for the 24 group and about 33.33 for the 50 group.
     */
    @JvmField val small: Float = size * 2f / 3f
    @JvmField val thumbnail: Float = size
}
