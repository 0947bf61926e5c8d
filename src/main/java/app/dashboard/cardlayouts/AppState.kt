package app.dashboard.cardlayouts

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes shared by the carousel card layouts. */
object AppState {
    /** The page dot size and the gap under a carousel page's texts ([DimensionValues.spacing]). */
    val defaultSpacing: Dp = DimensionValues.spacing.dp
}
