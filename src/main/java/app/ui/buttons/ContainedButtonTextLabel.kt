/*
 * Composable row content that draws one string-resource text label with default styling.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

object ContainedButtonTextLabel : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Example: changed = 16 masks to 16, so a skipping composer jumps to the group end;
        // changed = 17 masks to 17 and draws.
        if (!((changed and 0b10001) == 0b10000 && composer.skipping)) {
            val label = StringResources_androidKt.a(2131821505, composer)
            TextKt.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            return
        }
        composer.skipToGroupEnd()
    }
}
