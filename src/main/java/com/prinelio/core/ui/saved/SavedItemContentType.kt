/*
 * Content-type function for the saved list, called per index; items must hold every index the list
 * asks for.
 */
package com.prinelio.core.ui.saved

import kotlin.jvm.internal.Lambda

class SavedItemContentType(
  val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
  // Looks the item up, but no content type is set for saved items.
  override fun invoke(index: Int): Any? {
    // The lookup still throws for an out-of-range index; the result is always null.
    items[index]
    return null
  }
}
