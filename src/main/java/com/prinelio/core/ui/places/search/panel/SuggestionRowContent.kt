/*
 * Draws the type-ahead suggestion rows of the lazy list. For each index it reads the suggestion
 * and shows its action link label without an icon. On a tap it builds a TypeAheadSuggestionClick
 * from the suggestion, its index and the handler, then invokes it.
 */
package com.prinelio.core.ui.places.search.panel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.prinelio.core.model.db.action.TypeAheadSuggestion
import r0.TypeAheadSuggestionClick

/**
 * Builds the suggestion row at a given index. The click handler gets the whole suggestion, not
 * just its label.
 */
public class SuggestionRowContent(
  items: List<TypeAheadSuggestion>,
  onSuggestionClick: (TypeAheadSuggestion) -> Unit,
) {
  /**
   * Must hold a suggestion for every index the list asks for, or the read throws.
   */
  public val items: List<TypeAheadSuggestion> = items

  /**
   * Handed to TypeAheadSuggestionClick instead of being called here, unlike in the recent search
   * rows.
   */
  public val onSuggestionClick: (TypeAheadSuggestion) -> Unit =
      onSuggestionClick

  /**
   * The index is also captured in the click closure, so the tap's TypeAheadSuggestionClick gets
   * the position of the row as it was drawn.
   */
  @Composable
  public operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The item is read once per call, so the click closure holds the suggestion shown when the row
    // was built.
    val suggestion = items[index]
    // Suggestions show no search icon, unlike the recent-search rows.
    SuggestionRow(
      label = suggestion.actionLink.label,
      showIcon = false,
      onClick = {
        TypeAheadSuggestionClick(suggestion, index, onSuggestionClick).invoke()
      },
    )
  }
}
