/*
 * Either skips this group or calls TextKt.b with the result of StringResources_androidKt.a for the
 * interaction_done resource, leaving every other argument fixed.
 */
package filterlist

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt
import com.prinelio.core.R

/** Text label of a text button. */
object TextButtonLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // With intValue 16 and a skipping composer nothing is emitted; with 17 the masked value is
        // 17, so the label is always rebuilt.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.b(
                StringResources_androidKt.a(R.string.interaction_done, composer),
                null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
        }
    }
}
