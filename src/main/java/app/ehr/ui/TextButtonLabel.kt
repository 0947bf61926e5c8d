package app.ehr.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

/**
 * TextButtonLabel - Button label text composable for text buttons.
 *
 * Wraps a Text composable displaying a string resource.
 */

/**
 * Composable content for text button label.
 * Renders the label from a string resource.
 */
object TextButtonLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        val flags = p3
        // Skips recomposition when the changed bits report nothing new and the composer permits
        // skipping.
        if ((flags and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd(); return }

        // Render the label text
        val labelText = StringResources_androidKt.a(2131820939, composer)
        // Mask 131070 leaves all parameters but the first at their defaults; only the resolved
        // label is passed.
        TextKt.b(
            labelText, null, 0L, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070,
        )
    }
}
