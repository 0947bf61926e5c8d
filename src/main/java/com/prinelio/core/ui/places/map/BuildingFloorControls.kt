/*
 * Builds a composable lambda, run inside an AnimatedVisibilityScope with a caller-supplied
 * modifier, that draws a rounded Surface holding optional building and floor icon buttons, then
 * the building/floor selector popup for the given state. Button clicks go straight to their
 * callbacks. Popup selections pass through a remembered router: a Building goes to
 * onBuildingSelected, and anything else, null included, goes to onFloorSelected. The router is
 * rebuilt only when the state or either selection callback changes.
 */
package com.prinelio.core.ui.places.map

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.platform.ui.theme.RoundedCornerShape

/**
 * Content shown inside MapButtonVisibility: the building and floor buttons
 * followed by the building/floor selector popup.
 */
internal fun buildingFloorControls(
    selectedBuildingFloorSelectorState: BuildingFloorSelectorState,
    padding: Dp,
    onBuildingSelected: (Any?) -> Unit,
    onFloorSelected: (Any?) -> Unit,
    onDismiss: () -> Unit,
    showBuildingButton: Boolean,
    onBuildingClicked: () -> Unit,
    showFloorButton: Boolean,
    onFloorClicked: () -> Unit
): @Composable AnimatedVisibilityScope.(Modifier) -> Unit = { buttonModifier ->
    /* ── Surface with controls ── */
    Surface(
        modifier = buttonModifier.animateContentSize(),
        shape = RoundedCornerShape.smallCornerShape
    ) {
        // Buttons stack vertically; animateContentSize on the Surface animates its size when a
        // flag change adds or removes a button.
        Column {
            if (showBuildingButton) {
                IconButton(onClick = onBuildingClicked) {
                    Icon(Icons.Default.Business, contentDescription = null)
                }
            }
            // With both flags false the Column is empty, yet the Surface is still drawn.
            if (showFloorButton) {
                IconButton(onClick = onFloorClicked) {
                    Icon(Icons.Default.Layers, contentDescription = null)
                }
            }
        }
    }

    /* ── Floor / building popup ── */
    // Routes a selection to the building or the floor callback.
    val onItemSelected: (Any?) -> Unit =
        remember(selectedBuildingFloorSelectorState, onBuildingSelected, onFloorSelected) {
            { item ->
                if (item is Building) onBuildingSelected(item) else onFloorSelected(item)
            }
        }

    BuildingFloorSelectorPopup(
        selectedBuildingFloorSelectorState,
        padding,
        onItemSelected,
        onDismiss
    )
}
