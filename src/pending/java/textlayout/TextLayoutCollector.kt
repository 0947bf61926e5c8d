@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package textlayout

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

/**
 * 以節點目前的顏色重建既有的文字排版結果，並加入清單
 */
class TextLayoutCollector(
  val node: TextAnnotatedStringNode
) : (MutableList<TextLayoutResult>) -> Boolean {
  override fun invoke(s: MutableList<TextLayoutResult>): Boolean {
    val layoutCache = node.c2()
    val paragraph = layoutCache.n
    // With no cached paragraph, nothing is added and the result is false.
    return if (paragraph != null) {
      val stateInput = paragraph.a

      // Falls back to Color.h when node.y is null or yields null.
      val color = node.y?.a() ?: androidx.compose.ui.graphics.Color.h
      val patchedStyle = node.o.e(color = color)
      val layoutInput = TextLayoutInput(
        text = stateInput.a,
        style = patchedStyle,
        placeholders = stateInput.c,
        maxLines = stateInput.d,
        softWrap = stateInput.e,
        overflow = stateInput.f,
        density = stateInput.g,
        layoutDirection = stateInput.h,
        fontFamilyResolver = stateInput.i,
        constraints = stateInput.j,
      )

      // The cached multiParagraph and size are reused without measuring again. Only layoutInput
      // carries the recolored style.
      val layout = androidx.compose.ui.text.TextLayoutResult(
        multiParagraph = paragraph.b,
        size = paragraph.c,
        layoutInput = layoutInput,
      )
      s.add(layout)
      true
    } else /* cache.n = null */ {
      false
    }
  }
}
