/*
 * Renders the insurance filter by passing its view model and dimming flag to the shared
 * InsuranceFilterScreen, with a no-op for the inverted toggle snapshot callback.
 */
package com.prinelio.core.ui.search.filter.insurance

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelio.core.ui.search.filter.base.InsuranceFilterScreen

/**
 * Composable content for the insurance filter.
 */
@Composable
fun InsuranceFilterContent(
    viewModel: InsuranceFilterViewModel = hiltViewModel(),
    isModalDimmed: Boolean
) {
    InsuranceFilterScreen(
        viewModel = viewModel,
        isModalDimmed = isModalDimmed,
        emitInvertedToggleSnapshot = {}
    )
}
