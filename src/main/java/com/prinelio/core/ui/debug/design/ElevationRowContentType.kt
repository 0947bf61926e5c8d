/*
 * Looks up the item at the index and returns what keyFunction gives for it, which the list then
 * uses as that item's content type.
 */
package com.prinelio.core.ui.debug.design

import androidx.compose.ui.unit.Dp

// Content type of the elevation list item at the given index.
internal class ElevationRowContentType(val keyFunction: ElevationPaneDefaultLambda, val items: List<Pair<Dp, String>>) : Function1<Int, Any?> {
  /**
   * The index must be in 0 until items.size, or get() throws IndexOutOfBoundsException.
   */
  override fun invoke(it: Int): Any? {
    val item = items.get(it)
    // The result is whatever keyFunction returns, which is null here.
    return keyFunction.invoke(item)
  }
}
