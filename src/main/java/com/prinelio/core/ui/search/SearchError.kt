/*
 * Composables for showing a search error. SearchError wraps SearchErrorContent in a Surface that
 * uses the caller's modifier, and SearchErrorText draws a message string.
 */
package com.prinelio.core.ui.search

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
fun SearchError(
  modifier: Modifier,
) {
  Surface(modifier = modifier) {
    SearchErrorContent()
  }
}

@Composable
fun SearchErrorText(
  modifier: Modifier = Modifier, message: String,
) {
  val colorScheme = ConnectTheme.colorScheme
  val color = colorScheme.onSurface
  // Provides the theme's onSurface color as LocalContentColor, so the Text inside takes that
  // color.
  CompositionLocalProvider(LocalContentColor provides color) {
    Text(text = message, modifier = modifier)
  }
}
