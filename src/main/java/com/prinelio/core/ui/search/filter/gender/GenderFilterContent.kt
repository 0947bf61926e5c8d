/*
 * Shows the gender filter as a single-select list by handing its view model, the dimming flag and
 * the gender header and placeholder strings to SingleSelectFilterList, with an empty lambda so no
 * selection haptic runs.
 */
package com.prinelio.core.ui.search.filter.gender

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelio.core.R
import com.prinelio.core.ui.search.filter.base.SingleSelectFilterList

/**
 * Composable content for the Gender filter.
 */
@Composable
fun GenderFilterContent(
    viewModel: GenderFilterViewModel = hiltViewModel(),
    isModalDimmed: Boolean
) {
    SingleSelectFilterList(
        viewModel = viewModel,
        isModalDimmed = isModalDimmed,
        headerResource = R.string.header_gender,
        placeholderResource = R.string.placeholder_gender,
        onItemSelectedHaptic = {}
    )
}
