/*
 * Passes the fixed text "BUTTON" and the theme's extended onToolbar colour to TextKt.b. It skips
 * when the changed flags masked with 17 equal 16 and the composer may skip.
 */
package app.ui.search

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer

import com.prinelio.core.platform.ui.theme.ConnectTheme

// The "BUTTON" label drawn as the content of a TextButton.
object TextButtonLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int): Unit {
        if ((changed and 17) != 16 || !composer.skipping) {
            // The Color read from the theme is handed on as its packed value through
            // value.toLong().
            val toolbarTone = ConnectTheme.colors(composer).extended.onToolbar
            TextKt.b(
                "BUTTON",
                null,
                toolbarTone.value.toLong(),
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
                null,
                composer,
                6,
                0,
                131066
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
