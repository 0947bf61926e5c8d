/*
 * Key function for the recent search rows; each index maps to whatever the shared key function
 * makes of that index and its suggestion.
 */
package com.prinelio.core.ui.places.search.panel

import com.prinelio.core.model.db.action.TypeAheadSuggestion

import kotlin.jvm.internal.Lambda

/**
 * Key lookup for a recent-search row. It passes the index and the item at that index to the shared
 * key function.
 */
public class RecentSearchRowKey(
  key: (Int, TypeAheadSuggestion) -> Any,
  items: List<TypeAheadSuggestion>,
) : Lambda<Any>(1),
    Function1<Int, Any> {
  /**
   * Its results must be unique across the rows, because Compose lazy lists reject duplicate keys.
   */
  public val key: (Int, TypeAheadSuggestion) -> Any = key

  /**
   * Read only to fetch the suggestion that is passed to key.
   */
  public val items: List<TypeAheadSuggestion> = items

  /**
   * An index outside the list throws before the key function runs.
   */
  override fun invoke(index: Int): Any = this.key(index, this.items[index])
}
