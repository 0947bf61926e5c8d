package com.prinelio.core.model.local.brand

import androidx.compose.ui.graphics.Color

/**
 * Represents the brand colors used to theme the app.
 *
 * @property primary The primary color of the app.
 * @property secondary The secondary color of the app.
 * @property tertiary The tertiary color of the app.
 * @property toolbar The color of the app toolbar.
 * @property onToolbar The on color of the app toolbar.
 * @property navBar The navigation bar color.
 * @property onNavBar The on color of the app navigation bar.
 * @property onNavBarSelected The on color of an app navigation bar item when selected.
 * @property onboardingBackground The onboarding screen background.
 * @property onOnboardingBackground The on color of the onboarding screen.
 * @property onboardingButton The background color of the onboarding button.
 * @property onOnboardingButton The on color of the onboarding button.
 * @property dashboard The background color to use for the dashboard screen
 * @property dashboardHeader The dashboard header background color
 * @property dashboardCardBadge The dashboard card badge color
 * @property onDashboardCardBadge The dashboard card badge text color
 * @property savedPlacesBookButton The saved places book button background color
 * @property onSavedPlacesBookButton The saved places book button text color
 * @property locationDetailActionButton The location detail action button color
 * @property openIndicator The open indicator color
 * @property closedIndicator The closed indicator color
 * @property nextAppointment The next appointment text color
 * @property waitTime The wait time text color
 * @property savedProvidersBookButton The saved providers book button background color
 * @property onSavedProvidersBookButton The saved providers book button text color
 * @property providerSearch The provider search screen background
 * @property providerLandingBookButton The provider landing screen book button background color
 * @property onProviderLandingBookButton The provider landing screen book button text color
 * @property providerDetailToolbar The provider detail screen toolbar color
 * @property physicianRatingBar The physician rating bar color
 * @property reasonList The reason list background color
 * @property onReasonList The reason list text color
 * @property reasonItem The reason item color
 * @property onReasonItem The reason item text color
 * @property accessToCareToolbar The access to care screen toolbar background color
 * @property onAccessToCareToolbar The access to care screen toolbar text color
 * @property accessToCareToolbarButton The access to care screen toolbar button background color
 * @property onAccessToCareToolbarButton The access to care screen toolbar button text color
 * @property appointmentDateTimeSelected The selected appointment date/time color
 * @property onAppointmentDateTimeSelected The on color of the selected appointment date/time text
 * @property moreMenuBackground The more menu background color
 * @property onMoreMenuBackground The more menu text color to use when on the background
 * @property moreMenuItemPressed The more menu item pressed color
 * @property poiMarker The point of interest marker color.
 * @property poiMarkerSelected The selected state of a point of interest marker color.
 * @property droppedPinMarker The dropped pin marker color.
 * @property droppedPinMarkerSelected The selected state of the dropped pin marker color.
 * @property parkingMarker The parking marker color.
 * @property parkingMarkerSelected The selected state of a parking marker color.
 * @property detailIconAccent Accent color for icons on detail screens
 * @property filterListSectionHeader Color for list section headers on the filter screen
 * @property locateMeEnabled Color for locate me button when enabled
 * @property locateMeDisabled Color for locate me button when disabled
 */
data class BrandThemeColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val toolbar: Color,
    val onToolbar: Color,
    val navBar: Color,
    val onNavBar: Color,
    val onNavBarSelected: Color,
    val onboardingBackground: Color,
    val onOnboardingBackground: Color,
    val onboardingButton: Color,
    val onOnboardingButton: Color,
    val dashboard: Color,
    val dashboardHeader: Color,
    val dashboardCardBadge: Color,
    val onDashboardCardBadge: Color,
    val savedPlacesBookButton: Color,
    val onSavedPlacesBookButton: Color,
    val locationDetailActionButton: Color,
    val openIndicator: Color,
    val closedIndicator: Color,
    val nextAppointment: Color,
    val waitTime: Color,
    val savedProvidersBookButton: Color,
    val onSavedProvidersBookButton: Color,
    val providerSearch: Color,
    val providerLandingBookButton: Color,
    val onProviderLandingBookButton: Color,
    val providerDetailToolbar: Color,
    val physicianRatingBar: Color,
    val reasonList: Color,
    val onReasonList: Color,
    val reasonItem: Color,
    val onReasonItem: Color,
    val accessToCareToolbar: Color,
    val onAccessToCareToolbar: Color,
    val accessToCareToolbarButton: Color,
    val onAccessToCareToolbarButton: Color,
    val appointmentDateTimeSelected: Color,
    val onAppointmentDateTimeSelected: Color,
    val moreMenuBackground: Color,
    val onMoreMenuBackground: Color,
    val moreMenuItemPressed: Color,
    val poiMarker: Color,
    val poiMarkerSelected: Color,
    val droppedPinMarker: Color,
    val droppedPinMarkerSelected: Color,
    val parkingMarker: Color,
    val parkingMarkerSelected: Color,
    val detailIconAccent: Color,
    val filterListSectionHeader: Color,
    val locateMeEnabled: Color,
    val locateMeDisabled: Color,
)
