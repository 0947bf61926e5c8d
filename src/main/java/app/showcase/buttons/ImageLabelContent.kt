/*
 * Draws an image loaded from imageUrl and tinted by a filter built from tint, followed by a text
 * label, inside a button's row slot. The image and the label each get their own modifier. The
 * image is built on the shared button modifier plus 2.0f of padding. The label gets spacing from
 * the theme's medium value. The image is emitted before the label, so it comes first in the row.
 */
package app.showcase.buttons

import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import minified.androidx.compose.ui.graphics.ColorFilter
import minified.coil.compose.SingletonAsyncImageKt
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.defaultButtonModifier

/** Content composable showing a tinted async image followed by a label. */
class ImageLabelContent(val tint: Long, val imageUrl: String?, val label: String) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The bare Modifier companion serves only as the base of the label's padding chain.
            val modifier = Modifier
            // Reads the shared button modifier from the composer, then passes it with 2.0f to
            // PaddingKt.f.
            val imageModifier = PaddingKt.f(defaultButtonModifier(composer), 2.0f)
            // Passes 5 and tint to ColorFilter.Companion.a and keeps the result as a
            // BlendModeColorFilter.
            val colorFilter: BlendModeColorFilter = ColorFilter.Companion.a(5, tint)
            // imageUrl may be null and is handed over unchanged. The content description argument
            // is null.
            SingletonAsyncImageKt.b(
                imageUrl,
                null,
                imageModifier,
                null,
                colorFilter,
                composer,
                48,
                3832,
            )
            // Only the label text and its padded modifier are supplied. Every other style argument
            // is zero, null or false, with no explicit text style.
            TextKt.b(
                label,
                PaddingKt.i(modifier, 0.0f, 0.0f, ConnectTheme.spacing(composer).medium, 0.0f, 11),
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
                131068,
            )
        }
    }
}
