package com.prinelio.core.platform.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing and size steps of the app, under the names screens use: 2, 4, 8, 12, 16, 20, 24 and
 * 32 dp, plus a few component sizes.
 */
@Immutable
class ConnectDimens {
    // 2 dp
    val extraExtraSmall: Dp = 2.dp
    /**
     * Aliases of one step are separate values. Changing one leaves its siblings as they are, so
     * edit the whole block together.
     */
    val tinyPadding: Dp = 2.dp
    val halfX: Dp = 2.dp

    // 4 dp
    val extraSmall: Dp = 4.dp
    val extraSmall2: Dp = 4.dp
    val xxs: Dp = 4.dp
    val xs: Dp = 4.dp
    val spacingXxs: Dp = 4.dp
    val xSmall: Dp = 4.dp
    val labelVertical: Dp = 4.dp
    val textInset: Dp = 4.dp
    val cellTextSpacing: Dp = 4.dp
    val dotSpacing: Dp = 4.dp
    val paddingHalf: Dp = 4.dp
    val x1: Dp = 4.dp
    val normal: Dp = 0.dp
    val highlighted: Dp = 4.dp

    // 8 dp
    val small: Dp = 8.dp
    val spacing8: Dp = 8.dp
    val small1: Dp = 8.dp
    val s: Dp = 8.dp
    val sm: Dp = 8.dp
    val spacingSmall: Dp = 8.dp
    val smallSpacing: Dp = 8.dp
    val paddingSmall: Dp = 8.dp
    val paddingS: Dp = 8.dp
    val itemGap: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val keySpacing: Dp = 8.dp
    val contentSpacing: Dp = 8.dp
    val componentSpacing: Dp = 8.dp
    val verticalPadding: Dp = 8.dp
    val contentVerticalPadding: Dp = 8.dp
    val vertical: Dp = 8.dp
    val verticalSmall: Dp = 8.dp
    val buttonPadding: Dp = 8.dp
    val elevation: Dp = 8.dp
    val navBarElevation: Dp = 8.dp
    val paddingBottom: Dp = 8.dp

    // 12 dp
    val regular: Dp = 12.dp
    val spacingS: Dp = 12.dp
    val xmedium: Dp = 12.dp
    val s2: Dp = 12.dp
    val base: Dp = 12.dp
    val itemPadding: Dp = 12.dp
    val card: Dp = 12.dp

    // 14 dp
    val base14: Dp = 14.dp

    // 16 dp
    val medium: Dp = 16.dp
    val md: Dp = 16.dp
    val m: Dp = 16.dp
    val standard: Dp = 16.dp
    val default: Dp = 16.dp
    val spacing: Dp = 16.dp
    val spacingMedium: Dp = 16.dp
    val padding: Dp = 16.dp
    val paddingM: Dp = 16.dp
    val space16: Dp = 16.dp
    val gap16: Dp = 16.dp
    val spacing16: Dp = 16.dp
    val gutter: Dp = 16.dp
    val margin: Dp = 16.dp
    val mediumMargin: Dp = 16.dp
    val horizontal: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val cardPadding: Dp = 16.dp
    val screenMargin: Dp = 16.dp
    val paddingScreen: Dp = 16.dp
    val bottomPadding: Dp = 16.dp
    val s3: Dp = 16.dp
    val borderRadiusDefault: Dp = 16.dp

    // 20 dp
    val l: Dp = 20.dp

    // 24 dp
    val large: Dp = 24.dp
    val lg: Dp = 24.dp
    val xl: Dp = 24.dp
    val spacingXl: Dp = 24.dp
    val paddingLarge: Dp = 24.dp
    val base24: Dp = 24.dp
    val gap24: Dp = 24.dp
    val spacing24: Dp = 24.dp
    val sectionGap: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp

    // 32 dp
    val extraLarge: Dp = 32.dp
    val xLarge: Dp = 32.dp
    val xxl: Dp = 32.dp

    // 48 dp
    val extraExtraLarge: Dp = 48.dp

    // Component sizes
    val iconExtraSmall: Dp = 16.dp
    val avatarSizeSmall: Dp = 40.dp
    val outlineSizeSmall: Dp = 1.dp
    val widthSizeXMedium: Dp = 120.dp
    val heightSizeXSmall: Dp = 24.dp

    /** Padding around icons, in dp. */
    val iconPadding: Int = 8

    /**
     * icon, icons, iconSize, quickAction and button are one SizeGroup instance: 16, 24 and 32 dp.
     */
    @JvmField val icon: SizeGroup = SizeGroup()
    @JvmField val icons: SizeGroup = icon
    @JvmField val iconSize: SizeGroup = icon
    @JvmField val quickAction: SizeGroup = icon
    @JvmField val button: SizeGroup = icon
    /**
     * Only avatar has its own sizes: 32, 48 and 64 dp.
     */
    @JvmField val avatar: SizeGroup = SizeGroup(small = 32.dp, medium = 48.dp, large = 64.dp)

    /**
     * Only five steps are printed; the aliases are left out.
     */
    override fun toString(): String =
        "ConnectDimens(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, extraLarge=$extraLarge)"
}

/** Sizes of one kind of element (icons, buttons, avatars). */
@Immutable
class SizeGroup(
    val small: Dp = 16.dp,
    val medium: Dp = 24.dp,
    val large: Dp = 32.dp,
) {
    /**
     * extraSmall, travelIconSize and height are fixed and do not follow the constructor arguments.
     */
    val extraSmall: Dp = 12.dp
    /**
     * size, regular and iconSize equal medium, so for avatar they are 48 dp.
     */
    val size: Dp = medium
    val regular: Dp = medium
    val iconSize: Dp = medium
    val travelIconSize: Dp = 20.dp
    val iconSizeSmall: Dp = small
    val iconSizeLarge: Dp = large
    /**
     * 48 dp matches Material's minimum touch target height.
     */
    val height: Dp = 48.dp
}

/** Elevations of the app's surfaces. */
@Immutable
class ConnectElevations {
    /**
     * There are two name sets: flat to xl by size letter, and named surfaces. navBar and
     * bottomNavigation both equal l.
     */
    val flat: Dp = 0.dp
    val xs: Dp = 1.dp
    val s: Dp = 2.dp
    val m: Dp = 4.dp
    val l: Dp = 8.dp
    val xl: Dp = 16.dp
    val footer: Dp = 2.dp
    val surface: Dp = 2.dp
    val medium: Dp = 4.dp
    val navBar: Dp = 8.dp
    val bottomNavigation: Dp = 8.dp

    /** Card elevation, in dp. */
    val card: Int = 2
}
