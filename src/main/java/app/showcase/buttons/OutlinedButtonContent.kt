/*
 * Row content lambda that emits the fixed text "Outlined Button" through TextKt.b, unless the
 * masked flags equal 16 and the composer may skip.
 */
package app.showcase.buttons

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer

class OutlinedButtonContent() : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        TextKt.b("Outlined Button", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }

    companion object {
        /**
         * Stateless, so this single instance can be shared across callers.
         */
        val instance = OutlinedButtonContent()
    }
}
