package app.ehr.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * ToolbarEmptyContent - Composable empty content for EHR toolbar.
 */

/**
 * Empty composable content - renders nothing.
 */
object ToolbarEmptyContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        // Bits 0x11 equal to 16 mean no argument changed; if the composer also allows skipping,
        // the group is skipped without emitting anything.
        if ((p3 and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd(); return }
        // Empty - renders nothing
    }
}
