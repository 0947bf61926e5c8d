/*
 * Row content for a button that emits a single default-styled text label taken from a string
 * resource.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

object ContainedButtonLabel : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skipped only when the masked flags equal 0b10000 and the composer can skip; otherwise
        // the label is emitted.
        if (!((changed and 0b10001) == 0b10000 && composer.skipping)) {
            val label = StringResources_androidKt.a(2131821415, composer)
            TextKt.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            return
        }
        composer.skipToGroupEnd()
    }
}
