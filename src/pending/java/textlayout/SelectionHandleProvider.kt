/*
 * Returns one value from the SelectionController's params, chosen by index. Index 0 and index 1
 * both give layoutCoordinates, and any other index, including a negative one, gives
 * textLayoutResult.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package textlayout

import androidx.compose.foundation.text.modifiers.SelectionController

class SelectionHandleProvider(
  val index: Int,
  val controller: SelectionController
) : () -> Any? {
  override fun invoke(): Any? = when (index) {
    0 -> controller.params.layoutCoordinates
    1 -> controller.params.layoutCoordinates
    else -> controller.params.textLayoutResult
  }
}
