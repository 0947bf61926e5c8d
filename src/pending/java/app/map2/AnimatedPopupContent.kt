package app.map2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.prinelio.core.ui.places.map.ScrollElevatedOverlay

/**
 * Content of the animated popup: shows the scrollable overlay with the given items.
 */
fun AnimatedPopupContent(
    popupHeight: Float,
    items: List<String>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit,
    onDismiss: () -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    ScrollElevatedOverlay(
        popupHeight,
        items,
        selectedIndex,
        onItemSelected,
        onDismiss,
    )
}
