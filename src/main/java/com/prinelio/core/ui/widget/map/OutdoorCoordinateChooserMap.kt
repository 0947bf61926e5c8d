package com.prinelio.core.ui.widget.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R

/**
 * An outdoor map with a pin fixed at its centre, opened on [selectedCoordinates]: moving the map
 * moves the point under the pin, and the confirm button hands that point to [onCoordinatesSet].
 */
@Composable
fun OutdoorCoordinateChooserMap(
    selectedCoordinates: LatLng,
    onDismiss: () -> Unit,
    onCoordinatesSet: (LatLng) -> Unit,
) {
    // Remembered, so only the first selectedCoordinates places the camera, at zoom 17. Later
    // values do not move the map.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(selectedCoordinates, 17f)
    }
    Surface(shape = ConnectTheme.shapes.medium) {
        Column {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(400.dp)
            ) {
                // The map fills the box, so the camera centre and the box centre are the same
                // point.
                GoogleMap(
                    modifier = Modifier.matchParentSize(),
                    cameraPositionState = cameraPositionState,
                )
                // The pin is drawn over the map and does not move with it. It has no description,
                // so accessibility services skip it.
                Icon(
                    imageVector = Icons.Filled.Place,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ConnectTheme.spacing.small),
                horizontalArrangement = Arrangement.End,
            ) {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(R.string.cancel))
                }
                // Reads the camera centre at the moment of the tap, so the last pan decides the
                // point.
                TextButton(onClick = { onCoordinatesSet(cameraPositionState.position.target) }) {
                    Text(stringResource(R.string.ok))
                }
            }
        }
    }
}
