/*
 * Composable content that passes the string looked up from stringResId by
 * StringResources_androidKt.a to TextKt.b, unless the composer allows it to skip.
 */
package app.debug.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

class ButtonLabelContent(
    val stringResId: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        i: Int,
    ) {
        // Skips only when bit 4 of i is set, bit 0 is clear and composer.skipping is true: i=16
        // can skip, while i=17 always emits.
        if ((i and 17) != 16 || !composer.skipping) {
            TextKt.b(
                StringResources_androidKt.a(stringResId, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
