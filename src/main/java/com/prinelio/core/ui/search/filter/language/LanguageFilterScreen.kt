/*
 * Draws the language filter as a single-select list bound to a Hilt-provided
 * LanguageFilterViewModel. The option callback does nothing here, so any reaction to a choice has
 * to come through the view model.
 */
@file:JvmName("LanguageFilterFragmentKt")

package com.prinelio.core.ui.search.filter.language

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import com.prinelio.core.R
import com.prinelio.core.ui.search.filter.base.SingleSelectFilterList

@Composable
fun LanguageFilterScreen(
    model: LanguageFilterViewModel = hiltViewModel(),
    enabled: Boolean,
) {
    SingleSelectFilterList(
        viewModel = model,
        selectAllText = R.string.all_languages,
        placeholderRes = R.string.language,
        enabled = enabled,
        onOptionSelected = {}
    )
}
