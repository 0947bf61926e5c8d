/*
 * Unlike ParagraphLayoutCollector, this measures no text. It reuses the cached multiParagraph and
 * size and swaps in a TextLayoutInput whose style carries the node's current color.
 */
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
    val layoutCache = node.layoutCache
    // A null layoutOrNull means there is nothing to copy, so the list is left as it was.
    val paragraph = layoutCache.layoutOrNull
    return if (paragraph != null) {
      val stateInput = paragraph.layoutInput

      val color = node.overrideColor?.invoke() ?: androidx.compose.ui.graphics.Color.Unspecified
      val patchedStyle = node.style.merge(color = color)
      // Every input field except style is copied from the cached input, so the reused
      // multiParagraph still agrees with the text, constraints and layout direction the new input
      // reports.
      val layoutInput = TextLayoutInput(
        text = stateInput.text,
        style = patchedStyle,
        placeholders = stateInput.placeholders,
        maxLines = stateInput.maxLines,
        softWrap = stateInput.softWrap,
        overflow = stateInput.overflow,
        density = stateInput.density,
        layoutDirection = stateInput.layoutDirection,
        fontFamilyResolver = stateInput.fontFamilyResolver,
        constraints = stateInput.constraints,
      )

      // Both the paragraph and its size come from the cached result unchanged, so the line
      // positions and the reported dimensions equal those of the layout being replaced.
      val layout = androidx.compose.ui.text.TextLayoutResult(
        multiParagraph = paragraph.multiParagraph,
        size = paragraph.size,
        layoutInput = layoutInput,
      )
      s.add(layout)
      true
    } else /* cache.n = null */ {
      false
    }
  }
}
