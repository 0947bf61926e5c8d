/*
 * Pairs one LocationDetail with the callbacks a detail panel invokes: some receive the detail, or
 * an action and the detail, while others take only a new name or nothing.
 */
package com.prinelio.core.ui.places.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.prinelio.core.model.local.place.LocationDetail

/**
 * Data class equality compares the lambdas by reference, so passing fresh lambdas makes an unequal
 * instance.
 */
@StabilityInferred(0)
data class LocationDetailPanelData(
    val detail: LocationDetail,
    val onEditNameClick: () -> Unit,
    val onEditNameDismiss: () -> Unit,
    val onSaveNameClick: (String) -> Unit,
    val onActionClick: (LocationDetailAction, LocationDetail) -> Unit,
    val onActionCopy: (LocationDetailAction, LocationDetail) -> Unit,
    val onSaveClick: (LocationDetail) -> Unit,
    val onShareClick: () -> Unit,
    val onEditClick: (LocationDetail) -> Unit,
    val onDeleteClick: () -> Unit
)
