/*
 * Serves as an AnimatedContent content lambda keyed on a VectorPainter. Each call consumes
 * ContentColorKt.a from the composer and passes that value, the target painter and the stored
 * modifier to IconKt.a.
 */
package app.showcase.buttons

import androidx.compose.animation.AnimatedContentScope
import minified.androidx.compose.material3.ContentColorKt
import minified.androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.VectorPainter

/** AnimatedContent content lambda that draws the target painter as an icon in the current content color. */
class AnimatedIconContent(val modifier: Modifier) : Function4<AnimatedContentScope, VectorPainter, Composer, Int, Unit> {
    override operator fun invoke(
        scope: AnimatedContentScope,
        targetState: VectorPainter,
        composer: Composer,
        changed: Int,
    ) {
        val tint = (composer.consume(ContentColorKt.a) as Color).value.toLong()
        // The expression changed shr 3 and 0xe moves the three flag bits of targetState (bits 4 to
        // 6) into bits 1 to 3, then 0x38 is OR'd in; for example, changed 0x30 gives 6, so 0x3e is
        // passed.
        IconKt.a(
            targetState,
            null,
            modifier,
            tint,
            composer, 0x38 or (changed shr 3 and 0xe),
            0
        )
    }
}
