/*
 * Builds a radio-button cell's row content that fades the location indicator in when checked and
 * out when unchecked. It passes showIndicator on to the crossfade.
 */
package app.parking

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal fun radioButtonCellContent(isChecked: Boolean, showIndicator: Boolean): @Composable RowScope.() -> Unit = {
    AnimatedVisibility(
        visible = isChecked,
        enter = fadeIn(),
        exit = fadeOut(),
        content = locationIndicatorCrossfade(showIndicator)
    )
}
