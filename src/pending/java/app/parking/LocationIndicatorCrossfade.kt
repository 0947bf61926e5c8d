/*
 * Builds animated-visibility content that crossfades on showIndicator. The rendering for each
 * value comes from the shared indicatorTypeContent lambda, so switching the flag fades between the
 * two indicator types.
 */
package app.parking

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import com.prinelio.core.ui.parking.spot.`ComposableSingletons$SpotParkingFragmentKt`

internal fun locationIndicatorCrossfade(showIndicator: Boolean): @Composable AnimatedVisibilityScope.() -> Unit = {
    Crossfade(
        targetState = showIndicator,
        label = "location indicator type crossfade",
        content = `ComposableSingletons$SpotParkingFragmentKt`.indicatorTypeContent
    )
}
