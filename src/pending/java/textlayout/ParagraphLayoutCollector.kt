@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package textlayout

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow

/**
 * 以節點目前的顏色與快取的排版參數重新排版文字，成功時加入清單
 */
class ParagraphLayoutCollector(
  val node: TextStringSimpleNode
) : (MutableList<TextLayoutResult>) -> Boolean {
  override fun invoke(s: MutableList<TextLayoutResult>): Boolean {
    val cache = node.b2()
    // Falls back to Color.h when node.u is null or yields null.
    val color = node.u?.a() ?: androidx.compose.ui.graphics.Color.h
    val patchedStyle = node.o.e(color = color)

    // All four cached values must be non-null. Otherwise nothing is added and the result is false.
    val layout = if (cache.o != null && cache.i != null && cache.j != null && cache.n != null) {
      val layoutDir = cache.o!!

      // The text has no spans, and placeholders are always empty.
      val currentText = AnnotatedString(cache.a)
      val density = cache.i!!

      val intrinsic = MultiParagraphIntrinsics(
        annotatedString = currentText,
        style = patchedStyle,
        placeholders = listOf(),
        density = density,
        fontFamilyResolver = cache.c,
      )

      // 沿用快取的限制，但最小寬高歸零
      val paragraphConstraint = cache.p.a(minWidth = 0, minHeight = 0)

      val layoutInput = TextLayoutInput(
        text = currentText,
        style = patchedStyle,
        placeholders = listOf(),
        maxLines = cache.f,
        softWrap = cache.e,
        overflow = cache.d,
        density = density,
        layoutDirection = layoutDir,
        fontFamilyResolver = cache.c,
        constraints = paragraphConstraint,
      )

      val bounds = TextOverflow.a(cache.d, 2)
      // The text is measured again with the patched style, but size comes from the cache. It may
      // therefore differ from this paragraph's measured size.
      val paragraph = MultiParagraph(
        intrinsics = intrinsic,
        constraints = paragraphConstraint,
        maxLines = cache.f,
        ellipsis = bounds,
      )

      androidx.compose.ui.text.TextLayoutResult(
        layoutInput = layoutInput,
        multiParagraph = paragraph,
        size = cache.l,
      )
    } else {
      null
    }

    return if (layout != null) {
      s.add(layout)
      true
    } else {
      false
    }
  }
}
