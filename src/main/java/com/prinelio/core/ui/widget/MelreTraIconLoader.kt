/*
 * Gives a composable a state map of marker inner icons. The map starts empty and is filled by
 * MapMarkerIconsLoader in a coroutine tied to the composition.
 */
package com.prinelio.core.ui.widget

import app.ui.clear.MapMarkerIconsLoader
import com.prinelio.core.model.local.map.CareGroupIconData
import com.prinelio.core.model.local.map.MapMarkerInnerIcon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberMelreTraIcons(careGroupIconData: List<CareGroupIconData>): MutableState<Map<String, MapMarkerInnerIcon?>> {
    val context = LocalContext.current
    val icons = remember {
        mutableStateOf(emptyMap<String, MapMarkerInnerIcon?>())
    }
    // Keyed on the list, so a new list cancels the running load and restarts it against the same
    // state.
    LaunchedEffect(careGroupIconData) {
        MapMarkerIconsLoader(
            icons,
            careGroupIconData,
            context
        ).load(this)
    }
    return icons
}
