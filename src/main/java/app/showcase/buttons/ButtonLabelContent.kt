/*
 * Row content lambda that emits the fixed text "Button" through TextKt.b, or skips it when the
 * composer allows.
 */
package app.showcase.buttons

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer

// RowScope content lambda: text only
class ButtonLabelContent() : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            TextKt.b("Button", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * The class holds no state, so this one instance can be shared wherever the label content
         * is needed.
         */
        val instance = ButtonLabelContent()
    }
}
