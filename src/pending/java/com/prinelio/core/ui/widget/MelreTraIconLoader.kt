package com.prinelio.core.ui.widget

import android.graphics.Bitmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberMelreTraIcons(careGroupIconData: List<CareGroupIconResp>): MutableState<Map<String?, Bitmap?>> {
    val context = LocalContext.current
    val icons = remember {
        mutableStateOf(emptyMap<String?, Bitmap?>())
    }
    // Keyed on the list, so a new list reloads the icons. Until the first load finishes, the map
    // is empty.
    LaunchedEffect(careGroupIconData) {
        icons.value = MapMarkerIconsLoader(
            careGroupIconData = careGroupIconData,
            context = context
        )
    }
    return icons
}
