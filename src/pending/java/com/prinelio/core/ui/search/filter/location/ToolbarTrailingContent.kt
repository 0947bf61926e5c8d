/*
 * Shows the toolbar's trailing button, fading it in while a location is chosen and out when the
 * state is null; a click calls onBackClick.
 */
package com.prinelio.core.ui.search.filter.location

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ToolbarTrailingContent(state: LocationFilterViewModel.LocationFilterState?, onBackClick: () -> Unit){
    AnimatedVisibility(
        visible = state != null,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        AnimatedVisibilityButton(onBackClick)
    }
}
