/*
 * Ignores its row scope and, unless the composer may skip, looks up one string resource by its
 * numeric id and passes it to TextKt.b.
 */
package aboutscreen

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt
import kotlin.jvm.functions.Function3

/**
 * Label content of a contained button: a single text read from the string resources.
 */
object ButtonLabelContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 0x11 equals 16 and the composer is skipping; changed
        // 16 may skip, while changed 17 or 0 always emits the text.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            TextKt.b(
                StringResources_androidKt.a(2131821416, composer), null, 0L, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0,
                null, null, composer,
                0, 0, 131070
            )
        } else composer.skipToGroupEnd()
    }
}
