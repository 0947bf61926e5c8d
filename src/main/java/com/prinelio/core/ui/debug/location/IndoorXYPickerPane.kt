package com.prinelio.core.ui.debug.location

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.prinelio.core.model.local.map.Point

/**
 * Picker of the mock location's indoor x/y on the floor that [MockLocationViewModel.pickerConfigFlow]
 * names: a tap on the floor area sets the view model's point to the tapped position.
 */
@Composable
fun IndoorXYPickerPane(viewModel: MockLocationViewModel) {
    // config is null until the flow has a value; the site, building and floor line is then left
    // out.
    val config by viewModel.pickerConfigFlow.collectAsState()
    val point by viewModel.xyPoint
    Column(Modifier.fillMaxSize()) {
        config?.let { Text("Site ${it.mapSiteId} / building ${it.mapBuildingId} / floor ${it.mapFloorId}") }
        Text("x = ${point.x}, y = ${point.y}")
        // The tap detector restarts only when the view model changes. Tap offsets are pixels of
        // this box, measured from its top-left corner, and replace both coordinates at once.
        Box(Modifier.weight(1f).fillMaxSize().pointerInput(viewModel) {
            detectTapGestures { viewModel.xyPoint.value = Point(it.x, it.y) }
        })
    }
}
