/*
 * Supplies BoxScope content that passes imageUrl, a modifier, a content scale and two painters
 * read from the same resource id to SingletonAsyncImageKt.a. All of that work is skipped when the
 * change bits and the composer allow it.
 */
package app.map.dashboard

import androidx.compose.foundation.layout.BoxScope
import minified.androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.layout.ContentScale
import minified.androidx.compose.ui.res.PainterResources_androidKt

import minified.coil.compose.SingletonAsyncImageKt

class ImageContent(private val imageUrl: String) : Function3<BoxScope, Composer, Int, Unit> {

  override operator fun invoke(
    scope: BoxScope,
    composer: Composer,
    changed: Int
  ) {
    // With changed = 0x10, masking with 0x11 leaves 0x10 and the xor gives 0, so a skipping
    // composer jumps to the group end. With changed = 0x11 the result is 0x01, so it always
    // composes.
    if (changed.and(0x11).xor(0x10) == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Both painters are built from one resource id, so the placeholder and error arguments
      // receive painters of the same source.
      PainterResources_androidKt.a(
        2131230980,
        composer,
        0
      ).let { placeholderPainter ->
        PainterResources_androidKt.a(
          2131230980,
          composer,
          0
        ).let { errorPainter ->
          ContentScale.Companion.a.let { contentScale ->
            SizeKt.c.let { fillModifier ->
              SingletonAsyncImageKt.a(
                imageUrl,
                null,
                fillModifier,
                placeholderPainter,
                errorPainter,
                null,
                contentScale,
                null,
                composer,
                432,
                6,
                64480
              )
            }
          }
        }
      }
    }
  }
}
