/*
 * Ignores its RowScope and emits nothing; it calls skipToGroupEnd only when the changed flags
 * masked with 17 equal 16 and the composer may skip.
 */
package app.ui.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

// RowScope content lambda that draws nothing.
object BlankRowContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int): Unit {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
