/*
 * Shows the outdoor coordinate chooser map inside a dialog, starting at the given coordinates.
 * Dismissing the dialog calls the same onDismiss the map gets.
 */
@file:JvmName("CoordinateChooserKt")
package com.prinelio.core.ui.widget.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import com.google.android.gms.maps.model.LatLng

@Composable
fun CoordinateChooser(
    selectedCoordinates: LatLng,
    onDismiss: () -> Unit,
    onCoordinatesSet: (LatLng) -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        OutdoorCoordinateChooserMap(selectedCoordinates, onDismiss, onCoordinatesSet)
    }
}
