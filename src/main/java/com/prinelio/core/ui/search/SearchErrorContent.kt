package com.prinelio.core.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Body of [SearchError]: the search_error message, as the place list shows it. */
@Composable
fun SearchErrorContent() {
    // This is the same SearchErrorText as the text overload, without its Surface.
    SearchErrorText(message = stringResource(2131820900))
}
