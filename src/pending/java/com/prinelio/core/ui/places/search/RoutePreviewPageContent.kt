/*
 * Renders one page of the route preview pager. For a given page index, it shows that step inside a
 * padded, themed surface, along with its position and the total number of steps. Tapping the
 * surface launches a coroutine in the supplied scope, which animates the pager controller to this
 * page.
 */
package com.prinelio.core.ui.places.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v2.PagerController

class RoutePreviewPageContent(
    private val pages: List<PlaceSearchViewModel.RoutePreviewStep>,
    private val scope: CoroutineScope,
    private val pagerController: PagerController
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // Pages are indexed from 0 but shown from 1, so page 0 of three appears as step 1 of 3.
        val position = page + 1
        // page must be a valid index into pages, or this throws IndexOutOfBoundsException.
        val currentStep = pages[page]
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = ConnectTheme.spacing.vertical,
                    horizontal = ConnectTheme.spacing.horizontal
                )
                .clickable { scope.launch { pagerController.animateScrollToPage(page) } },
            shape = ConnectTheme.shapes.surface
        ) {
            RoutePreviewStepContent(
                currentStep = currentStep,
                position = position,
                totalSteps = pages.size
            )
        }
    }
}
