/*
 * Unless skipped and only while enabled is true, emits a button through ButtonKt.e with onClick,
 * colors built from the theme's onToolbar color, and
 * ComposableSingletons.DebugFragmentKt.cancelButton as content.
 */
package app.debug.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.ButtonDefaults
import minified.androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.ComposableSingletons

class ToolbarButtonContent(
    val enabled: Boolean,
    val onClick: () -> Unit,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        i: Int,
    ) {
        if ((i and 17) != 16 || !composer.skipping) {
            // When enabled is false, nothing is emitted at all. The skip check above still runs
            // first, using the same bit-4 and bit-0 rule, for example i=16.
            if (enabled) {
                val buttonPadding = ButtonDefaults.a
                // The onToolbar color value is converted with toLong and passed to
                // ButtonDefaults.f after 0L.
                val colors =
                    ButtonDefaults.f(
                        0L,
                        ConnectTheme.colors(composer)
                            .extended
                            .onToolbar.value.toLong(),
                        composer,
                        13,
                    )
                val content = ComposableSingletons.DebugFragmentKt.cancelButton
                ButtonKt.e(onClick, null, false, null, colors, null, content, composer, 805306368, 494)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
