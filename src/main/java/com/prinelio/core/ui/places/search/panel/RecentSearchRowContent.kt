/*
 * Draws the recent search rows of the lazy list. The list passes its item scope and an index to
 * invoke, which draws the suggestion at that index. On a tap, the row hands that suggestion back
 * to the click handler.
 */
package com.prinelio.core.ui.places.search.panel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.prinelio.core.model.db.action.TypeAheadSuggestion

/**
 * Builds the recent-search row at a given index. It reuses the suggestion click handler with the
 * tapped item.
 */
public class RecentSearchRowContent(
  items: List<TypeAheadSuggestion>,
  onSuggestionClick: (TypeAheadSuggestion) -> Unit,
) {
  /**
   * Read by index on every call, so it must hold at least index + 1 items.
   */
  public val items: List<TypeAheadSuggestion> = items

  /**
   * Called directly with the tapped suggestion, and no index goes with it.
   */
  public val onSuggestionClick: (TypeAheadSuggestion) -> Unit =
      onSuggestionClick

  @Composable
  public operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The item is read once per call, so the click closure holds the item shown when the row was
    // built.
    val suggestion = items[index]
    // Recent searches show the search icon, which sets them apart from the suggestions above.
    SuggestionRow(
      label = suggestion.actionLink.label,
      showIcon = true,
      onClick = {
        onSuggestionClick(suggestion)
      },
    )
  }
}
