/*
 * Wraps a new AnimatedClearButton(onClear) in a composable lambda with a constant key. It passes
 * that lambda to AnimatedVisibilityKt.c together with the row scope, showClear and the two
 * transitions from EnterExitTransitionKt.e and .f.
 */
package filterlist

import minified.androidx.compose.animation.AnimatedVisibilityKt
import minified.androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.internal.ComposableLambdaKt

/** Toolbar action that fades an [AnimatedClearButton] in and out depending on [showClear]. */
class SearchToolbarAnimation(
    val showClear: Boolean,
    val onClear: () -> Unit
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        var intValue = intValue
        if ((intValue and 6) == 0) {
            // Here the scope itself fills the low slot bits: 4 if it changed, 2 if not.
            intValue = intValue or (if (composer.changed(scope)) 4 else 2)
        }
        // intValue 18 masks to 18 and skips while the composer allows; 20 masks to 16 and
        // rebuilds.
        if ((intValue and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val enter = EnterExitTransitionKt.e(null, 3)
            val exit = EnterExitTransitionKt.f(null, 3)
            val content = ComposableLambdaKt.b(
                1118647533,
                AnimatedClearButton(onClear),
                composer
            )
            AnimatedVisibilityKt.c(
                scope, showClear, null, enter, exit, null, content, composer,
                (intValue and 0xe) or 0x186c00
            )
        }
    }
}
