package com.prinelio.core.ui.widget

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Returns a [State] of the current scroll-elevation derived from this
 * [LazyListState]. At `firstVisibleItemIndex > 0` the value is
 * `elevationWhenScrolled`; at index 0 it is `Dp.Hairline`.
 *
 * Implementation is a `derivedStateOf` over the [LazyListState] so readers
 * are only notified when the resulting value actually changes.
 */
@Composable
public fun LazyListState.computeLiftOnScrollElevation(
    elevationWhenScrolled: Dp = 4.dp,
): State<Dp> {
    // Keyed on the elevation so a changed argument rebuilds the derived state; the list state
    // itself is the receiver and stays captured.
    return remember(elevationWhenScrolled) {
        // Scrolling within item 0 changes no output, so readers recompose only when the index
        // crosses between 0 and 1.
        derivedStateOf {
            if (firstVisibleItemIndex > 0) {
                elevationWhenScrolled
            } else {
                // Hairline is zero width, so the unscrolled surface shows no shadow.
                Dp.Hairline
            }
        }
    }
}
