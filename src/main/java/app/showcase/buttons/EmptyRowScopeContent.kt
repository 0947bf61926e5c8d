/*
 * Row content lambda that emits nothing. Its only work is calling skipToGroupEnd when the masked
 * flags equal 16 and the composer may skip.
 */
package app.showcase.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

// RowScope content lambda that draws nothing
class EmptyRowScopeContent() : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        val instance = EmptyRowScopeContent()
    }
}
