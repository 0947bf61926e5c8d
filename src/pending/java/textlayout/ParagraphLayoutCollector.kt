/*
 * Produces a fresh TextLayoutResult for a TextStringSimpleNode by measuring a new MultiParagraph
 * from the values held in its layoutCache. Only the style differs from the cached layout, because
 * it carries the node's current color. The list is the only output: the Boolean reports whether an
 * entry was appended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package textlayout

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import minified.androidx.compose.ui.text.style.TextOverflow

/**
 * 以節點目前的顏色與快取的排版參數重新排版文字，成功時加入清單
 */
class ParagraphLayoutCollector(
  val node: TextStringSimpleNode
) : (MutableList<TextLayoutResult>) -> Boolean {
  override fun invoke(s: MutableList<TextLayoutResult>): Boolean {
    val cache = node.layoutCache
    // Without an override color provider the color is Unspecified, which merge treats as keeping
    // the style's own color.
    val color = node.overrideColor?.invoke() ?: androidx.compose.ui.graphics.Color.Unspecified
    val patchedStyle = node.style.merge(color = color)

    // All four cache fields must be non-null before anything is built. paragraph and
    // paragraphIntrinsics only gate the rebuild and are never read afterwards.
    val layout = if (cache.intrinsicsLayoutDirection != null && cache.density != null && cache.paragraph != null && cache.paragraphIntrinsics != null) {
      val layoutDir = cache.intrinsicsLayoutDirection!!

      // The plain cached text becomes an AnnotatedString without spans, which is why both
      // placeholder lists below are empty.
      val currentText = AnnotatedString(cache.text)
      val density = cache.density!!

      val intrinsic = MultiParagraphIntrinsics(
        annotatedString = currentText,
        style = patchedStyle,
        placeholders = listOf(),
        density = density,
        fontFamilyResolver = cache.fontFamilyResolver,
      )

      // 沿用快取的限制，但最小寬高歸零
      val paragraphConstraint = cache.prevConstraints.copy(minWidth = 0, minHeight = 0)

      val layoutInput = TextLayoutInput(
        text = currentText,
        style = patchedStyle,
        placeholders = listOf(),
        maxLines = cache.maxLines,
        softWrap = cache.softWrap,
        overflow = cache.overflow,
        density = density,
        layoutDirection = layoutDir,
        fontFamilyResolver = cache.fontFamilyResolver,
        constraints = paragraphConstraint,
      )

      val bounds = TextOverflow.a(cache.overflow, 2)
      val paragraph = MultiParagraph(
        intrinsics = intrinsic,
        constraints = paragraphConstraint,
        maxLines = cache.maxLines,
        ellipsis = bounds,
      )

      // The result reports the cached layoutSize rather than the width and height measured by the
      // new paragraph.
      androidx.compose.ui.text.TextLayoutResult(
        layoutInput = layoutInput,
        multiParagraph = paragraph,
        size = cache.layoutSize,
      )
    } else {
      null
    }

    // Nothing is added when the cache was incomplete, so callers can count successes by the
    // returned flag.
    return if (layout != null) {
      s.add(layout)
      true
    } else {
      false
    }
  }
}
