package com.prinelio.core.platform.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * The app's colours: the Material [colorScheme], the [extended] app roles, and role groups
 * (text, brand, background, ...) taken from those two.
 */
@Stable
class ConnectColors(
    @JvmField val colorScheme: ColorScheme,
    @JvmField val extended: ExtendedColorScheme,
) {
    /**
     * These names all hold the same colorScheme object, so any of them can be used.
     */
    @JvmField val material: ColorScheme = colorScheme
    @JvmField val scheme: ColorScheme = colorScheme
    @JvmField val materialColors: ColorScheme = colorScheme
    @JvmField val a: ColorScheme = colorScheme

    /**
     * Both names, like b, hold the same extended scheme object.
     */
    @JvmField val extendedColors: ExtendedColorScheme = extended
    @JvmField val extendedColorScheme: ExtendedColorScheme = extended
    @JvmField val b: ExtendedColorScheme = extended

    /**
     * Groups take ColorGroup's main, variant, on and container in that order. For text, main is
     * onSurface, so text.primary and text.main are onSurface. Groups copy colour values here, so
     * changing colours means building a new ConnectColors through fromScheme.
     */
    @JvmField val text = ColorGroup(colorScheme.onSurface, colorScheme.onSurfaceVariant, colorScheme.primary, colorScheme.surface)
    /**
     * content is the same group object as text.
     */
    @JvmField val content = text
    /**
     * core, base and primary below are this same group; secondary is a separate one.
     */
    @JvmField val colors = ColorGroup(colorScheme.primary, colorScheme.secondary, colorScheme.onSurface, colorScheme.surface)
    @JvmField val core = colors
    @JvmField val base = colors
    @JvmField val primary = colors
    @JvmField val secondary = ColorGroup(colorScheme.secondary, colorScheme.onSurfaceVariant, colorScheme.onSurface, colorScheme.surface)
    /**
     * brand's main is the toolbar colour and its variant is coreBlue, which is the accent passed
     * to fromScheme.
     */
    @JvmField val brand = ColorGroup(extended.toolbar, extended.coreBlue, extended.onToolbar, extended.providerDetailToolbar)
    @JvmField val background = ColorGroup(colorScheme.background, colorScheme.outline, colorScheme.onBackground, colorScheme.surfaceVariant)
    @JvmField val card = ColorGroup(colorScheme.surface, colorScheme.onSurfaceVariant, colorScheme.onSurface, colorScheme.surface)
    /**
     * on is always white here, whatever the scheme; main and variant both follow the accent.
     */
    @JvmField val accent = ColorGroup(extended.coreBlue, extended.detailIconAccent, Color.White, colorScheme.surface)
    @JvmField val accents = accent
    @JvmField val action = accent
    @JvmField val palette = accent
    @JvmField val ourPalette = ColorGroup(colorScheme.onSurface, colorScheme.outlineVariant, colorScheme.outline, colorScheme.surface)
    @JvmField val error = ColorGroup(colorScheme.error, colorScheme.onErrorContainer, colorScheme.onError, colorScheme.errorContainer)
    @JvmField val neutral = ColorGroup(colorScheme.surfaceVariant, colorScheme.onSurfaceVariant, colorScheme.onSurface, colorScheme.surface)
    @JvmField val button = ColorGroup(colorScheme.primary, colorScheme.secondaryContainer, colorScheme.onPrimary, colorScheme.surface)

    val surface: Color get() = colorScheme.surface
    val tertiaryContainer: Color get() = colorScheme.tertiaryContainer
    val success: Color get() = extended.success
    val coreBlue: Color get() = extended.coreBlue
    val onSurfaceLesser: Color get() = extended.onSurfaceLesser
    /**
     * This is the same colour as coreBlue.
     */
    val accent1: Color get() = extended.coreBlue

    /**
     * Default is built once, when the class loads. It passes the light scheme's primary as the
     * accent, so coreBlue equals that primary.
     */
    companion object {
        /** The colours used until brand colours replace them. */
        @JvmField
        val Default: ConnectColors = fromScheme(lightColorScheme(), lightColorScheme().primary)

        /** App colours over [scheme], with [accent] as the brand accent. */
        @JvmStatic
        fun fromScheme(scheme: ColorScheme, accent: Color): ConnectColors {
            // onSurface at 60% alpha; filter section headers and the disabled locate-me button
            // reuse it.
            val lesser = scheme.onSurface.copy(alpha = 0.6f)
            // The accent drives coreBlue, detailIconAccent and locateMeEnabled. Success, the open
            // indicator, parking and rating colours are fixed. Every other role maps to a scheme
            // slot.
            return ConnectColors(
                scheme,
                ExtendedColorScheme(
                    onSurfaceLesser = lesser,
                    success = Color(0xFF2E7D32),
                    onSuccess = Color.White,
                    coreBlue = accent,
                    toolbar = scheme.primary,
                    onToolbar = scheme.onPrimary,
                    navBar = scheme.surface,
                    onNavBar = scheme.onSurfaceVariant,
                    onNavBarSelected = scheme.primary,
                    onboardingBackground = scheme.background,
                    onOnboardingBackground = scheme.onBackground,
                    onboardingButton = scheme.primary,
                    onOnboardingButton = scheme.onPrimary,
                    dashboard = scheme.surfaceContainerLow,
                    dashboardHeader = scheme.primary,
                    dashboardCardBadge = scheme.tertiary,
                    onDashboardCardBadge = scheme.onTertiary,
                    savedPlacesBookButton = scheme.primary,
                    onSavedPlacesBookButton = scheme.onPrimary,
                    locationDetailActionButton = scheme.primary,
                    openIndicator = Color(0xFF2E7D32),
                    closedIndicator = scheme.error,
                    nextAppointment = scheme.primary,
                    waitTime = scheme.tertiary,
                    savedProvidersBookButton = scheme.primary,
                    onSavedProvidersBookButton = scheme.onPrimary,
                    providerSearch = scheme.primary,
                    onProviderSearch = scheme.onPrimary,
                    providerLandingBookButton = scheme.primary,
                    onProviderLandingBookButton = scheme.onPrimary,
                    providerDetailToolbar = scheme.primary,
                    physicianRatingBar = Color(0xFFFFB300),
                    reasonList = scheme.surface,
                    onReasonList = scheme.onSurface,
                    reasonItem = scheme.surfaceVariant,
                    onReasonItem = scheme.onSurfaceVariant,
                    accessToCareToolbar = scheme.primary,
                    onAccessToCareToolbar = scheme.onPrimary,
                    accessToCareToolbarButton = scheme.onPrimary,
                    onAccessToCareToolbarButton = scheme.primary,
                    appointmentDateTimeSelected = scheme.primary,
                    onAppointmentDateTimeSelected = scheme.onPrimary,
                    moreMenuBackground = scheme.background,
                    onMoreMenuBackground = scheme.onBackground,
                    moreMenuItemPressed = scheme.surfaceVariant,
                    poiMarker = scheme.primary,
                    poiMarkerSelected = scheme.tertiary,
                    droppedPinMarker = scheme.error,
                    droppedPinMarkerSelected = scheme.errorContainer,
                    parkingMarker = Color(0xFF1565C0),
                    parkingMarkerSelected = Color.White,
                    detailIconAccent = accent,
                    filterListSectionHeader = lesser,
                    locateMeEnabled = accent,
                    locateMeDisabled = lesser,
                ),
            )
        }
    }
}

/**
 * A group of colours for one role (text, brand, background, ...); [main] is the role's colour,
 * [variant] its secondary one, [on] the colour drawn over it and [container] the surface it sits
 * on.
 */
@Stable
class ColorGroup(
    val main: Color,
    val variant: Color,
    val on: Color,
    val container: Color,
) {
    /**
     * Every alias below resolves to main, variant, on or container, except pink, which is fixed,
     * and the two alpha copies.
     */
    @get:JvmName("getPrimary")
    val primary: Color get() = main
    val secondary: Color get() = variant
    val selected: Color get() = main
    val unselected: Color get() = variant
    val hint: Color get() = variant
    val link: Color get() = main
    val tendingText: Color get() = variant
    val background: Color get() = main
    val footer: Color get() = container
    val outline: Color get() = variant
    val activeButton: Color get() = main
    val inactiveButton: Color get() = variant
    val content: Color get() = on
    val text: Color get() = on
    val buttonContainer: Color get() = main
    val accent: Color get() = main
    val accentColor: Color get() = main
    val feed: Color get() = main
    val mock: Color get() = variant
    /**
     * The same fixed pink in every group.
     */
    val pink: Color get() = Color(0xFFE91E63)
    /**
     * main at 30% alpha; the RGB channels stay unchanged.
     */
    val primary30: Color get() = main.copy(alpha = 0.3f)
    val action: Color get() = main
    val notification: Color get() = main
    val surface: Color get() = container
    val onSurface: Color get() = on
    val textLight: Color get() = container
    /**
     * main at 60% alpha, the same fraction used for onSurfaceLesser.
     */
    val primaryLight: Color get() = main.copy(alpha = 0.6f)
    val textDefaultV2: Color get() = main
    val divider: Color get() = variant
    val dividerDark: Color get() = on
    val headerBackground: Color get() = main
    val detailHeaderBackground: Color get() = container

    /**
     * This gets its own JVM name because its default getter, getSecondary, would clash with the
     * getter of secondary.
     */
    @get:JvmName("getSecondaryVariant")
    val Secondary: Color get() = variant

    /** [accent] for the Java callers, as the packed colour value. */
    @get:JvmName("getAccentValue")
    val accentValue: Long get() = accent.value.toLong()

    /** [primary] for the Java callers, as the packed colour value. */
    @get:JvmName("getPrimaryValue")
    val primaryValue: Long get() = primary.value.toLong()

    /** [secondary] for the Java callers, as the packed colour value. */
    @get:JvmName("getSecondaryValue")
    val secondaryValue: Long get() = secondary.value.toLong()
}
