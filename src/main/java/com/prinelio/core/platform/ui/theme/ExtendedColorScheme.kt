/*
 * Gathers the extra theme colours into one value object. Callers construct it with every named
 * colour. Screens read either those colours or the derived role getters. The overridden equals,
 * hashCode and toString give it value semantics over the constructor colours. The derived getters
 * have no backing fields: each read returns a constructor colour, an alpha-reduced copy of one, or
 * a newly built ColorGroup, so changing one constructor argument changes every role that points at
 * it. Only the constructor colours take part in equality, hashing and text output, and that stays
 * consistent because every derived role is computed from them.
 */
package com.prinelio.core.platform.ui.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
class ExtendedColorScheme(
    val onSurfaceLesser: Color,
    val success: Color,
    val onSuccess: Color,
    val coreBlue: Color,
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
    val onProviderSearch: Color,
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
    val locateMeDisabled: Color
) {
    // Role names that screens read besides the constructor colours; each is one of those colours.
    val accent: Color get() = coreBlue
    // accent, accentColor, link, info and selectedContent all read coreBlue, so changing the
    // coreBlue argument recolours every one of them together.
    val accentColor: Color get() = coreBlue
    val link: Color get() = coreBlue
    val info: Color get() = coreBlue
    // iconTint reads detailIconAccent and ratingStar reads physicianRatingBar; neither has an
    // independent value.
    val iconTint: Color get() = detailIconAccent
    val ratingStar: Color get() = physicianRatingBar
    // secondaryText, textSecondary, surfaceLesser, neutral and subtleText each return
    // onSurfaceLesser unchanged, while outline, divider and ripple below use it with reduced
    // alpha.
    val secondaryText: Color get() = onSurfaceLesser
    val textSecondary: Color get() = onSurfaceLesser
    val surfaceLesser: Color get() = onSurfaceLesser
    val neutral: Color get() = onSurfaceLesser
    // copy(alpha = ...) keeps the red, green, blue and colour space of onSurfaceLesser and
    // replaces only alpha, whatever alpha the source had. For example, an opaque grey comes out as
    // the same grey at 30 percent opacity here, 20 percent for divider and 12 percent for ripple.
    val outline: Color get() = onSurfaceLesser.copy(alpha = 0.3f)
    val divider: Color get() = onSurfaceLesser.copy(alpha = 0.2f)
    val ripple: Color get() = onSurfaceLesser.copy(alpha = 0.12f)
    // background, onBackground and text come from the more-menu pair, so a screen using them picks
    // up whatever moreMenuBackground and onMoreMenuBackground the scheme was built with.
    val background: Color get() = moreMenuBackground
    val onBackground: Color get() = onMoreMenuBackground
    val text: Color get() = onMoreMenuBackground
    // surfaceContainerLow reads dashboard; headerBackground and landingBackground both read
    // dashboardHeader, and badgeBackground reads dashboardCardBadge.
    val surfaceContainerLow: Color get() = dashboard
    val headerBackground: Color get() = dashboardHeader
    val landingBackground: Color get() = dashboardHeader
    val badgeBackground: Color get() = dashboardCardBadge
    // buttonContent reads onSavedPlacesBookButton, the same colour savedItemsBookingButtonText
    // returns below.
    val buttonContent: Color get() = onSavedPlacesBookButton
    // backgroundColor and navBarBackground both return navBar; iconColor is onNavBar and textColor
    // is onNavBarSelected, so icons and text in these roles differ only if those two arguments
    // differ.
    val backgroundColor: Color get() = navBar
    val navBarBackground: Color get() = navBar
    val iconColor: Color get() = onNavBar
    val textColor: Color get() = onNavBarSelected
    // Both toolbar roles return onToolbar, while the toolbar background itself stays the toolbar
    // constructor colour.
    val toolbarIcon: Color get() = onToolbar
    val toolbarTitle: Color get() = onToolbar
    // selectedContainer reads moreMenuItemPressed and selectedContent reads coreBlue, pairing the
    // pressed-row fill with the accent colour.
    val selectedContainer: Color get() = moreMenuItemPressed
    val selectedContent: Color get() = coreBlue
    // Builds a new ColorGroup on every read, passing coreBlue, detailIconAccent, onToolbar and
    // dashboard by position, so this order must match ColorGroup's parameter order. Callers that
    // need one instance across reads should keep the result.
    val palette: ColorGroup get() = ColorGroup(coreBlue, detailIconAccent, onToolbar, dashboard)
    val subtleText: Color get() = onSurfaceLesser
    // highlight is coreBlue with alpha set to 0.12, the same alpha that ripple applies to
    // onSurfaceLesser.
    val highlight: Color get() = coreBlue.copy(alpha = 0.12f)
    // savedItemsBookingButton and its text colour mirror the saved-places book button pair, not
    // the saved-providers pair.
    val savedItemsBookingButton: Color get() = savedPlacesBookButton
    val savedItemsBookingButtonText: Color get() = onSavedPlacesBookButton
    // filterBackground and filterContent read the reason-item pair, so the filter roles and reason
    // items always share colours.
    val filterBackground: Color get() = reasonItem
    val filterContent: Color get() = onReasonItem

    // Compares by value: two schemes are equal when every constructor colour matches. The colours
    // are checked in declaration order, returning false at the first mismatch. Derived getters are
    // not compared because they follow from these colours.
    override fun equals(other: Any?): Boolean {
        // The same instance short-circuits before any colour comparison.
        if (this === other) return true
        // The is-check rejects null and any other type, and smart-casts other so its colours can
        // be read below.
        if (other !is ExtendedColorScheme) return false

        // Color equality compares the packed colour value, so two colours built separately from
        // the same components compare equal.
        if (onSurfaceLesser != other.onSurfaceLesser) return false
        if (success != other.success) return false
        if (onSuccess != other.onSuccess) return false
        if (coreBlue != other.coreBlue) return false
        if (toolbar != other.toolbar) return false
        if (onToolbar != other.onToolbar) return false
        if (navBar != other.navBar) return false
        if (onNavBar != other.onNavBar) return false
        if (onNavBarSelected != other.onNavBarSelected) return false
        if (onboardingBackground != other.onboardingBackground) return false
        if (onOnboardingBackground != other.onOnboardingBackground) return false
        if (onboardingButton != other.onboardingButton) return false
        if (onOnboardingButton != other.onOnboardingButton) return false
        if (dashboard != other.dashboard) return false
        if (dashboardHeader != other.dashboardHeader) return false
        if (dashboardCardBadge != other.dashboardCardBadge) return false
        if (onDashboardCardBadge != other.onDashboardCardBadge) return false
        if (savedPlacesBookButton != other.savedPlacesBookButton) return false
        if (onSavedPlacesBookButton != other.onSavedPlacesBookButton) return false
        if (locationDetailActionButton != other.locationDetailActionButton) return false
        if (openIndicator != other.openIndicator) return false
        if (closedIndicator != other.closedIndicator) return false
        if (nextAppointment != other.nextAppointment) return false
        if (waitTime != other.waitTime) return false
        if (savedProvidersBookButton != other.savedProvidersBookButton) return false
        if (onSavedProvidersBookButton != other.onSavedProvidersBookButton) return false
        if (providerSearch != other.providerSearch) return false
        if (onProviderSearch != other.onProviderSearch) return false
        if (providerLandingBookButton != other.providerLandingBookButton) return false
        if (onProviderLandingBookButton != other.onProviderLandingBookButton) return false
        if (providerDetailToolbar != other.providerDetailToolbar) return false
        if (physicianRatingBar != other.physicianRatingBar) return false
        if (reasonList != other.reasonList) return false
        if (onReasonList != other.onReasonList) return false
        if (reasonItem != other.reasonItem) return false
        if (onReasonItem != other.onReasonItem) return false
        if (accessToCareToolbar != other.accessToCareToolbar) return false
        if (onAccessToCareToolbar != other.onAccessToCareToolbar) return false
        if (accessToCareToolbarButton != other.accessToCareToolbarButton) return false
        if (onAccessToCareToolbarButton != other.onAccessToCareToolbarButton) return false
        if (appointmentDateTimeSelected != other.appointmentDateTimeSelected) return false
        if (onAppointmentDateTimeSelected != other.onAppointmentDateTimeSelected) return false
        if (moreMenuBackground != other.moreMenuBackground) return false
        if (onMoreMenuBackground != other.onMoreMenuBackground) return false
        if (moreMenuItemPressed != other.moreMenuItemPressed) return false
        if (poiMarker != other.poiMarker) return false
        if (poiMarkerSelected != other.poiMarkerSelected) return false
        if (droppedPinMarker != other.droppedPinMarker) return false
        if (droppedPinMarkerSelected != other.droppedPinMarkerSelected) return false
        if (parkingMarker != other.parkingMarker) return false
        if (parkingMarkerSelected != other.parkingMarkerSelected) return false
        if (detailIconAccent != other.detailIconAccent) return false
        if (filterListSectionHeader != other.filterListSectionHeader) return false
        if (locateMeEnabled != other.locateMeEnabled) return false
        if (locateMeDisabled != other.locateMeDisabled) return false

        // Reached only when all the colours matched.
        return true
    }

    // Folds each constructor colour's hash with a multiply-by-31 step, in the same order equals
    // compares them, so equal schemes always hash alike. Int overflow wraps silently, which does
    // no harm to hashing. With only two colours of hashes a and b the result would be 31 * a + b,
    // so swapping two colour values generally changes the hash.
    override fun hashCode(): Int {
        // Seeded with the first colour's hash; any field added to equals must also be folded in
        // here to keep the two consistent.
        var result = onSurfaceLesser.hashCode()
        result = 31 * result + success.hashCode()
        result = 31 * result + onSuccess.hashCode()
        result = 31 * result + coreBlue.hashCode()
        result = 31 * result + toolbar.hashCode()
        result = 31 * result + onToolbar.hashCode()
        result = 31 * result + navBar.hashCode()
        result = 31 * result + onNavBar.hashCode()
        result = 31 * result + onNavBarSelected.hashCode()
        result = 31 * result + onboardingBackground.hashCode()
        result = 31 * result + onOnboardingBackground.hashCode()
        result = 31 * result + onboardingButton.hashCode()
        result = 31 * result + onOnboardingButton.hashCode()
        result = 31 * result + dashboard.hashCode()
        result = 31 * result + dashboardHeader.hashCode()
        result = 31 * result + dashboardCardBadge.hashCode()
        result = 31 * result + onDashboardCardBadge.hashCode()
        result = 31 * result + savedPlacesBookButton.hashCode()
        result = 31 * result + onSavedPlacesBookButton.hashCode()
        result = 31 * result + locationDetailActionButton.hashCode()
        result = 31 * result + openIndicator.hashCode()
        result = 31 * result + closedIndicator.hashCode()
        result = 31 * result + nextAppointment.hashCode()
        result = 31 * result + waitTime.hashCode()
        result = 31 * result + savedProvidersBookButton.hashCode()
        result = 31 * result + onSavedProvidersBookButton.hashCode()
        result = 31 * result + providerSearch.hashCode()
        result = 31 * result + onProviderSearch.hashCode()
        result = 31 * result + providerLandingBookButton.hashCode()
        result = 31 * result + onProviderLandingBookButton.hashCode()
        result = 31 * result + providerDetailToolbar.hashCode()
        result = 31 * result + physicianRatingBar.hashCode()
        result = 31 * result + reasonList.hashCode()
        result = 31 * result + onReasonList.hashCode()
        result = 31 * result + reasonItem.hashCode()
        result = 31 * result + onReasonItem.hashCode()
        result = 31 * result + accessToCareToolbar.hashCode()
        result = 31 * result + onAccessToCareToolbar.hashCode()
        result = 31 * result + accessToCareToolbarButton.hashCode()
        result = 31 * result + onAccessToCareToolbarButton.hashCode()
        result = 31 * result + appointmentDateTimeSelected.hashCode()
        result = 31 * result + onAppointmentDateTimeSelected.hashCode()
        result = 31 * result + moreMenuBackground.hashCode()
        result = 31 * result + onMoreMenuBackground.hashCode()
        result = 31 * result + moreMenuItemPressed.hashCode()
        result = 31 * result + poiMarker.hashCode()
        result = 31 * result + poiMarkerSelected.hashCode()
        result = 31 * result + droppedPinMarker.hashCode()
        result = 31 * result + droppedPinMarkerSelected.hashCode()
        result = 31 * result + parkingMarker.hashCode()
        result = 31 * result + parkingMarkerSelected.hashCode()
        result = 31 * result + detailIconAccent.hashCode()
        result = 31 * result + filterListSectionHeader.hashCode()
        result = 31 * result + locateMeEnabled.hashCode()
        result = 31 * result + locateMeDisabled.hashCode()

        // Nothing is cached, so the whole fold is recomputed on every call.
        return result
    }

    // Prints each constructor colour as name=value in declaration order, separated by commas;
    // derived roles such as accent or outline are left out.
    override fun toString(): String {
        return "ExtendedColorScheme(" +
            "onSurfaceLesser=$onSurfaceLesser, " +
            "success=$success, " +
            "onSuccess=$onSuccess, " +
            "coreBlue=$coreBlue, " +
            "toolbar=$toolbar, " +
            "onToolbar=$onToolbar, " +
            "navBar=$navBar, " +
            "onNavBar=$onNavBar, " +
            "onNavBarSelected=$onNavBarSelected, " +
            "onboardingBackground=$onboardingBackground, " +
            "onOnboardingBackground=$onOnboardingBackground, " +
            "onboardingButton=$onboardingButton, " +
            "onOnboardingButton=$onOnboardingButton, " +
            "dashboard=$dashboard, " +
            "dashboardHeader=$dashboardHeader, " +
            "dashboardCardBadge=$dashboardCardBadge, " +
            "onDashboardCardBadge=$onDashboardCardBadge, " +
            "savedPlacesBookButton=$savedPlacesBookButton, " +
            "onSavedPlacesBookButton=$onSavedPlacesBookButton, " +
            "locationDetailActionButton=$locationDetailActionButton, " +
            "openIndicator=$openIndicator, " +
            "closedIndicator=$closedIndicator, " +
            "nextAppointment=$nextAppointment, " +
            "waitTime=$waitTime, " +
            "savedProvidersBookButton=$savedProvidersBookButton, " +
            "onSavedProvidersBookButton=$onSavedProvidersBookButton, " +
            "providerSearch=$providerSearch, " +
            "onProviderSearch=$onProviderSearch, " +
            "providerLandingBookButton=$providerLandingBookButton, " +
            "onProviderLandingBookButton=$onProviderLandingBookButton, " +
            "providerDetailToolbar=$providerDetailToolbar, " +
            "physicianRatingBar=$physicianRatingBar, " +
            "reasonList=$reasonList, " +
            "onReasonList=$onReasonList, " +
            "reasonItem=$reasonItem, " +
            "onReasonItem=$onReasonItem, " +
            "accessToCareToolbar=$accessToCareToolbar, " +
            "onAccessToCareToolbar=$onAccessToCareToolbar, " +
            "accessToCareToolbarButton=$accessToCareToolbarButton, " +
            "onAccessToCareToolbarButton=$onAccessToCareToolbarButton, " +
            "appointmentDateTimeSelected=$appointmentDateTimeSelected, " +
            "onAppointmentDateTimeSelected=$onAppointmentDateTimeSelected, " +
            "moreMenuBackground=$moreMenuBackground, " +
            "onMoreMenuBackground=$onMoreMenuBackground, " +
            "moreMenuItemPressed=$moreMenuItemPressed, " +
            "poiMarker=$poiMarker, " +
            "poiMarkerSelected=$poiMarkerSelected, " +
            "droppedPinMarker=$droppedPinMarker, " +
            "droppedPinMarkerSelected=$droppedPinMarkerSelected, " +
            "parkingMarker=$parkingMarker, " +
            "parkingMarkerSelected=$parkingMarkerSelected, " +
            "detailIconAccent=$detailIconAccent, " +
            "filterListSectionHeader=$filterListSectionHeader, " +
            "locateMeEnabled=$locateMeEnabled, " +
            "locateMeDisabled=$locateMeDisabled" +
            ")"
    }
}
