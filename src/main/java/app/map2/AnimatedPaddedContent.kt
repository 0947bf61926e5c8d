/*
 * Wraps a composable content lambda so that, inside an animated-visibility scope, it receives a
 * padding modifier that depends on expanded. Only paddingDp moves between two argument slots, the
 * second slot is always 0, and the last numeric value always comes from the padding_m dimension
 * resource.
 */
package app.map2

import androidx.compose.animation.AnimatedVisibilityScope
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.res.PrimitiveResources_androidKt

class AnimatedPaddedContent(
    @JvmField val content: ComposableLambda,
    @JvmField val expanded: Boolean,
    @JvmField val paddingDp: Float,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // With expanded=true the call gets (0, 0, paddingDp, padding_m). With expanded=false it
        // gets (paddingDp, 0, 0, padding_m), so paddingDp lands in exactly one of the two slots.
        val modifier = PaddingKt.i(
            Modifier,
            if (expanded) 0.0f else paddingDp,
            0.0f,
            if (!expanded) 0.0f else paddingDp,
            PrimitiveResources_androidKt.a(
                com.prinelio.core.R.dimen.padding_m,
                composer,
            ),
            2,
        )
        // Masking with 0x0E keeps only the changed bits of the first argument, the scope, before
        // they are forwarded to content.
        content.invoke(animatedVisibilityScope, modifier, composer, changed and 0x0E)
    }
}
