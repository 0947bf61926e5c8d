package com.prinelio.core.ui.places.map

/**
 * Defines the visibility state of all map control buttons.
 * This is a pure state representation of the UI and is used as the source of truth.
 *
 * @property visibleMapType Determines which map is currently active and visible.
 * @property siteSelectorName The name of the currently selected site to be displayed.
 * @property isUserOnSite True if the user is on the site.
 * @property showBackButton Determines if the back button is visible.
 * @property showPcapButton Determines if the PCAP button is visible.
 * @property showSearchDebugButton Determines if the Search Debug button is visible.
 * @property showSiteSelector Determines if the site selector button is visible.
 * @property showLocateMeButton Determines if the locate me button is visible.
 * @property isCenteredOnUser True if the map camera is centered on the user. Controls the icon of the locate me button.
 * @property showParkingButton Determines if the parking button is visible.
 * @property isParkingSaved True if parking has been saved. Controls the icon of the parking button.
 * @property showDropPinButton Determines if the drop pin button is visible.
 * @property showBuildingButton Determines if the building button is visible.
 * @property showFloorButton Determines if the floor button is visible.
 * @property buildingFloorSelectorState The state of the building and floor selector.
 */
data class MapControlState(
    val visibleMapType: MapType? = null,
    val siteSelectorName: String? = null,
    val isUserOnSite: Boolean = false,
    val showBackButton: Boolean = false,
    val showPcapButton: Boolean = false,
    val showSearchDebugButton: Boolean = false,
    val showSiteSelector: Boolean = false,
    val showLocateMeButton: Boolean = false,
    val isCenteredOnUser: Boolean = false,
    val showParkingButton: Boolean = false,
    val isParkingSaved: Boolean = false,
    val showDropPinButton: Boolean = false,
    val showBuildingButton: Boolean = false,
    val showFloorButton: Boolean = false,
    val buildingFloorSelectorState: BuildingFloorSelectorState? = null,
    /** True while search result icons are drawn on the map. */
    val showSearchIcons: Boolean = false,
    /** True while the view model hides the map controls. */
    val mapControlsHidden: Boolean = false,
)
