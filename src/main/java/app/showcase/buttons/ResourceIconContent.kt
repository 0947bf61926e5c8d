/*
 * Shows a fixed settings drawable as a tinted icon inside a button's row slot. Only the content
 * description and the tint come from the caller.
 */
package app.showcase.buttons

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import minified.androidx.compose.ui.res.PainterResources_androidKt

/** Content composable showing just a resource icon. */
class ResourceIconContent(
    val contentDescription: String?,
    val iconTint: Long
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // The body is skipped only when the masked flags equal 16 and the composer is skipping.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The drawable is always baseline_settings_24, loaded through the composer on each run
            // that is not skipped.
            val painter: Painter = PainterResources_androidKt.a(R.drawable.baseline_settings_24, composer, 0)
            // Passes the painter, the caller's description and iconTint, with a null modifier.
            IconKt.a(
                painter,
                contentDescription,
                null,
                iconTint,
                composer,
                0,
                4,
            )
        }
    }
}
