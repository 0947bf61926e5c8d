/*
 * Singleton row content that hands the value StringResources_androidKt.a returns for
 * search_screen_clear_filters_button to TextKt.b, with every other argument fixed.
 */
package app.ui.screens

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

object ClearTextButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changedFlags: Int) {
        // The row scope is never read, so only the flags decide: 16 masked with 17 stays 16 and
        // lets the body be skipped while the composer is skipping, whereas 17 always runs it.
        if (changedFlags and 17 != 16 || !composer.skipping) {
            TextKt.b(
                StringResources_androidKt.a(
                    R.string.search_screen_clear_filters_button,
                    composer
                ),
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
                null,
                composer,
                0,
                0,
                131070
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
