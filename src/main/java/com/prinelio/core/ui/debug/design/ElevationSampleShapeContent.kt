/*
 * Draws the shape sample at an index by handing that shape, and the one elevation given to this
 * object, to ElevationSample. content is the item lambda that calls invoke with the list's scope
 * and index.
 */
package com.prinelio.core.ui.debug.design

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Item content for the sample shape list: one elevated surface per shape.
internal class ElevationSampleShapeContent(val shapes: List<Shape>, val elevation: Dp) {
  val content: @Composable LazyItemScope.(Int) -> Unit = { index -> invoke(this, index) }
  /**
   * p2 indexes shapes, and every sample in the row uses the same captured elevation.
   */
  @Composable
  fun invoke(p1: LazyItemScope, p2: Int) {
    // An index outside shapes throws IndexOutOfBoundsException.
    val shape = shapes.get(p2)
    ElevationSample(elevation, shape)
  }
}
