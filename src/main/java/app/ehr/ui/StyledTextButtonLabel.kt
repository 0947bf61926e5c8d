/*
 * Shows the given text in a row-scope composable with the theme's bodyMedium typography.
 */
package app.ehr.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer

import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * StyledTextButtonLabel - text composable with body medium typography.
 */

class StyledTextButtonLabel(
    val text: String,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        val flags = p3
        // With flags 16 (16 and 0x11 = 16), a skipping composer jumps to the group end. With flags
        // 17, the text always renders.
        if ((flags and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd(); return }

        TextKt.b(
            text, null, 0L, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, ConnectTheme.typography(composer).bodyMedium,
            composer, 6, 0, 65534,
        )
    }
}
