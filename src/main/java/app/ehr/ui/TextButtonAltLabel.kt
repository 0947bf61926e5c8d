package app.ehr.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

/**
 * TextButtonAltLabel - Button label text composable for text buttons (alternate).
 *
 * Wraps a Text composable displaying a string resource.
 */

/**
 * Composable content for text button alternate label.
 * Renders the label from a string resource.
 */
object TextButtonAltLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        val flags = p3
        // Same skip check as the other labels: unchanged input plus a skippable composer reuses
        // the prior output.
        if ((flags and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd(); return }

        // Render the label text
        val labelText = StringResources_androidKt.a(2131820940, composer)
        // Default mask 131070 keeps every styling parameter at its default, so the text uses
        // inherited style.
        TextKt.b(
            labelText, null, 0L, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070,
        )
    }
}
