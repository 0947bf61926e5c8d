/*
 * Composable content that fills the available space with the theme's background color and draws
 * the route preview pager for a fixed list of steps. The step-selection and pager-positioning
 * callbacks are empty.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme

class RoutePreviewPagerContent(private val steps: List<PlaceSearchViewModel.RoutePreviewStep>) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ConnectTheme.colors.material.background)
        ) {
            // Because both lambdas are empty, step selections and position reports are dropped
            // here.
            RoutePreviewPager(
                steps = steps,
                onStepSelect = {},
                onPagerPositioned = {}
            )
        }
    }
}
