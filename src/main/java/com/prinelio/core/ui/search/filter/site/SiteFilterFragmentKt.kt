/*
 * Renders the site filter as a closable single-select list driven by the injected view model, with
 * the search icon hidden and item labels resolved through the view model's labelOf.
 */
@file:JvmName("SiteFilterFragmentKt")

package com.prinelio.core.ui.search.filter.site

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import callbacks.ContextCallbackLambda
import com.prinelio.core.ui.search.filter.base.SingleSelectFilterList
import app.compose.lazy.SelectorFunction

/**
 * This composable function is responsible for rendering the available sites.
 * It uses Hilt to inject the [SiteFilterViewModel].
 */
@Composable
fun SiteFilterScreen(
    model: SiteFilterViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Keyed on the context, so the selection callback is recreated only when the context changes
    // and keeps its identity across recompositions.
    val listener = remember(context) { ContextCallbackLambda(context, 2) }
    val onClearFilters = remember { SelectorFunction(2) }
    SingleSelectFilterList(
        viewModel = model,
        showClose = true,
        titleRes = 2131821446,
        searchHintRes = 2131821322,
        showSearchIcon = false,
        onItemSelected = listener,
        getItemLabel = model::labelOf
    )
}
