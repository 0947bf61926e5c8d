package com.prinelio.core.ui.navbar

/**
 * Actions handed to the nav bar host through the "navBarFragmentAction" argument (by name), and
 * the bottom tab clicks.
 */
enum class NavBarAction {
    /**
     * Entries are matched by their names, so renaming or removing one breaks any caller that still
     * passes the old name.
     */
    DASHBOARD,
    MAP,
    PLACES,
    INDOOR_MAP,
    DROPPED_PIN,
    PLACE_SEARCH,
    PLACE_DETAIL,
    DEPARTMENT,
    PROVIDERS,
    PROVIDER_SEARCH,
    PROVIDER_DETAIL,
    SPOT_PARKING,
    SAVED_PARKING,
    MORE_MENU,
    MENU,
    OPEN_PLACES_TAB,
    OPEN_DOCTOR_LIST_PAGE,
    OPEN_HOSPITAL_DETAILS,
    OPEN_PLACE_DETAILS,
    OPEN_PLACE_DETAILS_BY_DEPARTMENT,
    OPEN_PLACE_SEARCH,
    OPEN_POI_DETAILS,
    OPEN_SITE_DETAILS,
    OPEN_SCAN_QR_CODE,
    OPEN_MORE_MENU,
    OPEN_PHYSICIAN_DETAILS,
}
