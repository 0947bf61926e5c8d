/*
 * Runs one panel change for PlaceSearchViewModel. Depending on the panel subtype, it loads detail
 * through the view model's location-detail helper or clears it, and may pick a sheet anchor. It
 * then publishes the panel to mutableBottomPanel. Detail loading finishes before the panel is
 * published, and with expand set, a single Expanded write replaces any anchor choice.
 */
package com.prinelio.core.ui.places.search

import app.place.detail.DroppedPinUpdate
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the detail for the given panel, adjusts the sheet anchor and shows the panel
 */
class BottomPanelUpdater(
    private val panel: BottomPanel,
    private val viewModel: PlaceSearchViewModel,
    private val expand: Boolean,
) {
    suspend operator fun invoke() {
        val locationDetailHelper = viewModel.locationDetailVMHelper
        when (panel) {
            is BottomPanel.Detail.Pin -> {
                // coroutineScope suspends until any coroutines that run starts in this scope
                // complete, so the pin detail has settled before the anchor and panel change.
                coroutineScope {
                    val update = DroppedPinUpdate(
                        locationDetailHelper,
                        pin = panel.pin,
                        isDestination = panel.fromUserLocation
                    )
                    update.run(this)
                }
                // Dropped pins always rest at PartiallyExpanded unless expand is set.
                if (!expand) {
                    viewModel.mutableSheetValue.update { current ->
                        AnchorSheetValue.PartiallyExpanded
                    }
                }
            }
            is BottomPanel.Detail.PlaceSelection -> {
                locationDetailHelper.loadDetailAt(
                    key = panel.place.id,
                    calendarEvent = panel.isParking,
                )
                if (!expand) {
                    val place = panel.place
                    viewModel.mutableSheetValue.update { current ->
                        val showFull = (viewModel.selectedSite.value != null && place.indoorMarkerLocation == null) ||
                            !viewModel.placeSearchOrchestrator.get().isPlaceVisible(place)
                        // Expanded applies when a site is selected but the place lacks an indoor
                        // marker location, or when the orchestrator reports the place as not
                        // visible. For example, with no site selected and the place visible, the
                        // sheet stays PartiallyExpanded.
                        if (showFull) {
                            AnchorSheetValue.Expanded
                        } else {
                            AnchorSheetValue.PartiallyExpanded
                        }
                    }
                }
            }
            else -> locationDetailHelper.clearPanel()
        }

        // Switch the panel content
        viewModel.mutableBottomPanel.update { panel }

        // With expand true, the anchor branches above are skipped, so this write sets the anchor
        // once, after the panel is published.
        if (expand) {
            // Expand bottom sheet to the max
            viewModel.mutableSheetValue.update {
                AnchorSheetValue.Expanded
            }
        }
        GZLog.verbose(GZLog.OnDevice.UI, "Visible Panel set to ${panel.javaClass.simpleName}")
    }
}
