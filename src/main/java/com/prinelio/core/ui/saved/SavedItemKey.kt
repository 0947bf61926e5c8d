/*
 * Turns a saved-list index into a key by passing the index and its item to itemContent and
 * returning its result.
 */
package com.prinelio.core.ui.saved

import app.ui.handlers.CallbackRouter
import kotlin.jvm.internal.Lambda

class SavedItemKey(
  val itemContent: CallbackRouter,
  val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
  /**
   * items[index] throws for an index outside the list, so the list must match the count given to
   * the lazy list.
   */
  override fun invoke(index: Int): Any? = itemContent.invoke(index, items[index])
}
