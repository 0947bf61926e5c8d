/*
 * Shows route preview steps as a horizontal pager of text buttons and reports which step is
 * selected. With fewer than two steps there is no pager, and the only step, if any, is selected
 * once for each new list. Otherwise the current page drives onStepSelect, and tapping a page's
 * button scrolls to that page, which in turn selects it.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.prinelio.core.platform.ui.theme.ConnectAppTheme
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.RoutePreviewStep
import kotlinx.coroutines.launch

@Composable
fun RoutePreviewPager(
    modifier: Modifier = Modifier,
    steps: List<RoutePreviewStep>,
    onPagerPositioned: (LayoutCoordinates) -> Unit,
    onStepSelect: (RoutePreviewStep) -> Unit,
) {
    Box(
        modifier = modifier.systemBarsPadding(),
    ) {
        // An empty list also takes this branch, and firstOrNull then selects nothing;
        // onPagerPositioned is never called here because no pager is laid out.
        if (steps.size < 2) {
            // A single step needs no pager; select it directly.
            LaunchedEffect(steps) {
                steps.firstOrNull()?.let(onStepSelect)
            }
        } else {
            val scope = rememberCoroutineScope()
            val pagerState = rememberPagerState(0) { steps.size }
            // Keyed on the page index alone, so a new steps list whose current page keeps the same
            // index does not re-send the selection; getOrNull skips an index past the end of a
            // shorter list.
            LaunchedEffect(pagerState.currentPage) {
                steps.getOrNull(pagerState.currentPage)?.let(onStepSelect)
            }
            HorizontalPager(
                modifier = Modifier.onGloballyPositioned(onPagerPositioned),
                contentPadding = PaddingValues(horizontal = ConnectTheme.spacing.paddingScreen),
                verticalAlignment = Alignment.Top,
                state = pagerState,
            ) { page ->
                val text = steps[page].instructions.toString()
                ConnectTextLinkButton(
                    onClick = {
                        scope.launch {
                            // The step is not selected here; the selection comes from the effect
                            // above once currentPage becomes this page.
                            pagerState.animateScrollToPage(page)
                        }
                    },
                    text = text,
                )
            }
        }
    }
}

/**
 * Wraps the pager in the app theme with no-op callbacks, so selecting a page or laying out the
 * pager has no effect beyond the pager itself.
 */
@Composable
fun RoutePreviewPagerPreview(steps: List<RoutePreviewStep>) {
    ConnectAppTheme {
        RoutePreviewPager(
            steps = steps,
            onPagerPositioned = {},
            onStepSelect = {},
        )
    }
}
