package com.prinelio.core.ui.search

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [SearchError] showing the given [text] (see [SearchErrorText]) instead of the default content. */
@Composable
fun SearchError(
  modifier: Modifier,
  text: String,
) {
  // The Material3 Surface gives the text the theme's surface background and content colour.
  Surface(modifier = modifier) {
    SearchErrorText(message = text)
  }
}
