/*
 * Draws the specialty filter by handing its view model to the shared single-select list, with each
 * option labelled by its own string.
 */
@file:JvmName("SpecialtyFilterFragmentKt")

package com.prinelio.core.ui.search.filter.specialty

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelio.core.ui.search.filter.base.SingleSelectFilterList

@Composable
fun SpecialtyFilterScreen(
    viewModel: SpecialtyFilterViewModel = hiltViewModel(),
    isEmbedded: Boolean
) {
    // The label lambda is remembered, so recompositions reuse one instance.
    SingleSelectFilterList(
        viewModel,
        isEmbedded,
        2131821355,
        2131821461,
        itemLabel = remember { { specialty: String -> specialty } }
    )
}
