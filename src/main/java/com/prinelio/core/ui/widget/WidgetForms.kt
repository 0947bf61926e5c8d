package com.prinelio.core.ui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.Modifier

/** A tooltip whose close button reports [checked]; see [tooltipContent]. */
@Composable
fun Tooltip(
    modifier: Modifier,
    title: String,
    subtitle: String,
    checked: Boolean,
    onButtonClick: (Boolean) -> Unit,
) = tooltipContent(modifier, title, subtitle, checked, onButtonClick)

/** A travel icon with its label; see [travelIndicator]. */
@Composable
fun TravelIndicator(
    currentIcon: Int,
    displayString: String,
    modifier: Modifier = Modifier,
) = travelIndicator(modifier, currentIcon, displayString)

/**
 * A pager whose pages zoom and pan together with pinch gestures; each page gets the modifier
 * that applies the current zoom. See [ZoomablePager].
 */
@Composable
fun PinchToZoomPager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageContent: @Composable (pageModifier: Modifier, page: Int) -> Unit,
) {
    // The zoom is applied in a graphics layer, so it changes only how each page is drawn, not its
    // measured size or the pager's layout.
    ZoomablePager(modifier, pagerState) { page, offset, scale ->
        pageContent(
            Modifier.graphicsLayer {
                // Equal scale on both axes keeps each page's aspect ratio.
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            },
            page,
        )
    }
}

/**
 * A screen under the app's navigation bar: [content] fills it and gets the padding that keeps it
 * clear of the bar, which is tinted with [toolbarColor]. See [NavBarHaze].
 */
@Composable
fun AppNavigationBar(
    toolbarColor: Color,
    content: @Composable (PaddingValues) -> Unit,
) {
    NavBarHaze(background = toolbarColor) {
        // The padding is handed to content, which must apply it itself to stay clear of the bar.
        content(getNavBarPadding())
    }
}
