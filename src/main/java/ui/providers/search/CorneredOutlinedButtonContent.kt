/*
 * Row content that passes the value StringResources_androidKt.a returns for a fixed id to
 * TextKt.b.
 */
package ui.providers.search

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

object CorneredOutlinedButtonContent : (RowScope, Composer, Int) -> Unit {
    override
    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // scope is never compared, so only the caller's changed flags and the composer decide
        // whether the body is skipped.
        if ((changed and 17 == 16) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.b(StringResources_androidKt.a(2131821395, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
