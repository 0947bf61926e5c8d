package app.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

@Composable
fun MarkerContent(positionState: MutableState<LatLng>) {
    // remember is keyed on the position, so later changes to positionState move this
    // marker.
    val markerState = remember(positionState.value) { MarkerState(position = positionState.value) }
    Marker(
        state = markerState,
    )
}
