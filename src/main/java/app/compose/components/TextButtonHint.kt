/*
 * Serves as a row-scoped composable body that sends only the stored text to TextKt.b, optional
 * arguments at null, zero or false; the RowScope receiver is unused.
 */
package app.compose.components

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer

class TextButtonHint(private val text: String) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Masked flags of 16 with a skipping composer leave the previous output in place.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
