/*
 * Looks up the shape at the index and returns keyFunction's result for it, which becomes that
 * item's content type.
 */
package com.prinelio.core.ui.debug.design

import androidx.compose.ui.graphics.Shape

// Content type of the sample shape item at the given index.
internal class ElevationSampleShapeContentType(val keyFunction: ElevationSampleDefaultLambda, val items: List<Shape>) : Function1<Int, Any?> {
  /**
   * The index must be in 0 until items.size, or get() throws IndexOutOfBoundsException.
   */
  override fun invoke(it: Int): Any? {
    val item = items.get(it)
    // The result is whatever keyFunction returns, which is null here.
    return keyFunction.invoke(item)
  }
}
