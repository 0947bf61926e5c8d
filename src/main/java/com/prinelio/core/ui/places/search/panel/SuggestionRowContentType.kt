/*
 * Content type function for the suggestion rows; it reads the list only to check the index.
 */
package com.prinelio.core.ui.places.search.panel

import com.prinelio.core.model.db.action.TypeAheadSuggestion

import kotlin.jvm.internal.Lambda

/**
 * Content type for a suggestion row. Every row gets null, so all rows share one type.
 */
public class SuggestionRowContentType(
  items: List<TypeAheadSuggestion>,
) : Lambda<Any?>(1),
    Function1<Int, Any?> {
  /**
   * Its elements never change the result; they are only read to bounds-check the index.
   */
  public val items: List<TypeAheadSuggestion> = items

  /**
   * With an empty list every call throws, but a lazy list with a count of 0 never calls it.
   */
  override fun invoke(index: Int): Any? {
    // The list is still read, so an out-of-range index throws here.
    this.items[index]
    return null
  }
}
