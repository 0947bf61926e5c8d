/*
 * Shows the wrapped composable lambda in a button's row slot by passing it with the theme's button
 * label style to TextKt.a. The RowScope argument is accepted but never read.
 */
package app.showcase.buttons

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.prinelio.core.platform.ui.theme.ConnectTheme

/** Content composable wrapping custom slot content in the standard button text style. */
class ComposableTextSlotContent(
    val content: ComposableLambda
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // The body is skipped only when the masked change flags equal 16 and the composer reports
        // skipping. In every other case the styled slot is emitted again.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The style is read from the theme on every run that is not skipped, so a theme change
            // reaches the label on the next recomposition.
            val labelStyle = ConnectTheme.typography(composer).buttonLabel
            TextKt.a(
                labelStyle,
                content,
                composer,
                0,
            )
        }
    }
}
