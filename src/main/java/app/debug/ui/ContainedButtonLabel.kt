/*
 * Renders a single text label from a string resource as button content; DebugRowButton wraps an
 * instance with ComposableLambdaKt.b, and Compose calls invoke with the row scope, composer and
 * change flags.
 */
package app.debug.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

class ContainedButtonLabel(
    val labelResId: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips emitting the text when the change flags match the skip pattern and the composer
        // reports it may skip.
        if (((changed and 0x11) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        TextKt.b(
            StringResources_androidKt.a(this@ContainedButtonLabel.labelResId, composer),
            null,
            0L,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070,
        );
    }
}
