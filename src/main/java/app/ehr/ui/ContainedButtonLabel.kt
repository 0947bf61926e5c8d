package app.ehr.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

/**
 * ContainedButtonLabel - Button label text composable for contained (filled) buttons.
 *
 * Wraps a Text composable displaying a string resource.
 */

/**
 * Composable content for contained button label.
 * Renders the label from a string resource.
 */
object ContainedButtonLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        val flags = p3
        // When no input changed and skipping is allowed, the previous output is reused and the
        // label text is not looked up again.
        if ((flags and 0x11) == 16 && composer.skipping) { composer.skipToGroupEnd(); return }

        // Render the label text
        val labelText = StringResources_androidKt.a(2131821029, composer)
        // The trailing mask 131070 marks every parameter except the text as defaulted, so only the
        // label and composer are supplied.
        TextKt.b(
            labelText, null, 0L, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070,
        )
    }
}
