/*
 * Renders a plain string as a button label in the theme's button label style. Apart from the skip
 * check, it has no state and no branches.
 */
package app.showcase.buttons

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import com.prinelio.core.platform.ui.theme.ConnectTheme

/** Content composable showing just a label. */
class LabelTextContent(val text: String) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // The body is skipped only when the masked flags equal 16 and the composer is skipping.
        // Otherwise the label is emitted again.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The style is read fresh from the theme on each run that is not skipped.
            val labelStyle: TextStyle = ConnectTheme.typography(composer).buttonLabel
            // text and labelStyle are the only values set. Every other argument is zero, null or
            // false.
            TextKt.b(
                text,
                null,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                composer,
                0,
                0,
                65534,
            )
        }
    }
}
