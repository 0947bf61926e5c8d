/*
 * Draws one parking-spot button for items[index], comparing the index with the state's
 * location-indicator index for the selected mark and with its selected index for enabled. It takes
 * the highlight from the state's in-region flag, and a click reports the index back to
 * updateWhenClickSpot.
 */
package com.prinelio.core.ui.parking.spot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.parking.GetSelectedSpotItem

@Composable
fun LazyItemScope.ItemsIndexedDefault3(
    items: List<String>,
    state: GetSelectedSpotItem,
    index: Int,
) {
    val it = items[index]
    val isSpotHere = index == state.locationIndicatorIndex
    val isSelectedItem = index == state.selectedIndex
    SpotActionButton(
        text = it,
        selected = isSpotHere,
        highlighted = state.locationInParkingRegion,
        enabled = isSelectedItem,
    ) {
        state.updateWhenClickSpot(index)
    }
}
