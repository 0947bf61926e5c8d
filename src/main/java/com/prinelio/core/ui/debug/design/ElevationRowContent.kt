/*
 * Draws one elevation list row. It reads the Dp value and label at the index and passes both, plus
 * a caption, to ElevationSampleRow. The caption truncates the value with toInt, so the label
 * "card" with 6.5 dp gives "card = 6 dp".
 */
package com.prinelio.core.ui.debug.design

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

// Item content for the elevation list: one labelled sample row per token.
internal class ElevationRowContent(val pairs: List<Pair<Dp, String>>) {
  val content: @Composable LazyItemScope.(Int) -> Unit = { index -> invoke(this, index) }
  /**
   * p2 is the item's index into pairs; the LazyItemScope receiver p1 is not used.
   */
  @Composable
  fun invoke(p1: LazyItemScope, p2: Int) {
    // An index outside pairs throws IndexOutOfBoundsException.
    val (value, label) = pairs.get(p2)
    // The label is computed on the item's first composition and reused on recomposition.
    val text = remember { label + " = ${value.value.toInt()} dp" }
    ElevationSampleRow(value, text)
  }
}
