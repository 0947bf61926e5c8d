/*
 * Collects panel UI states from a Kotlin flow and turns each one into bottom padding on the owning
 * fragment's map. For every emitted PanelUIState, emit picks a height from the panel's target
 * state, and if that height is positive and the fragment has a map helper, sets it as the map's
 * bottom padding while keeping the current top padding. It finishes without suspending and returns
 * Unit.
 */
package com.prinelio.core.ui.providers.search;

import com.prinelio.core.ui.widget.scroll.AnchorSheetValue;
import com.prinelio.core.util.map.GoogleMapHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapPanelStateCollector implements FlowCollector {

    public final ProviderMapFragment fragment;

    public MapPanelStateCollector(ProviderMapFragment providerMapFragment) {
        this.fragment = providerMapFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        int measuredHeight;
        ProviderSearchViewModel.PanelUIState panelUIState = (ProviderSearchViewModel.PanelUIState) value;
        AnchorSheetValue anchorSheetValue = panelUIState.getTargetState();
        AnchorSheetValue anchorSheetValue2 = AnchorSheetValue.Collapsed;
        ProviderMapFragment providerMapFragment = this.fragment;
        // A Collapsed target uses the peek height; every other target uses the partially expanded
        // height, e.g. peek 120 and partial 480 give 120 when Collapsed and 480 otherwise.
        if (anchorSheetValue == anchorSheetValue2) {
            measuredHeight = panelUIState.getPeekHeightPx();
        } else {
            measuredHeight = panelUIState.getPartiallyExpandedHeightPx();
        }
        // Keep the map's bottom padding in line with the visible panel height
        if (measuredHeight > 0) {
            GoogleMapHelper googleMapHelper = providerMapFragment.mapHelper;
            // With no map helper the value is dropped; only a later emission can apply padding.
            if (googleMapHelper != null) {
                googleMapHelper.setPadding(googleMapHelper.topPadding, measuredHeight, true);
            }
        }
        return Unit.INSTANCE;
    }
}
