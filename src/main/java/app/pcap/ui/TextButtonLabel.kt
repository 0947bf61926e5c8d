/*
 * Row-scoped label lambda that passes StringResources_androidKt.a(2131820645, composer) to
 * TextKt.b; the RowScope argument is never read.
 */
package app.pcap.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

object TextButtonLabel : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // changed = 16 masks to 16, so a skipping composer keeps the previous output; changed = 17
        // masks to 17 and always runs the call.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.b(
                StringResources_androidKt.a(2131820645, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
    }
}
