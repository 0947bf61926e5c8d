/*
 * Draws the menu icon as row content, padded by the theme's icon spacing and with no content
 * description.
 */
package app.map2

import com.prinelio.core.R
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.PainterResources_androidKt

import com.prinelio.core.platform.ui.theme.ConnectTheme

object PaddedIconContentA : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        animatedVisibilityScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the changed flags match this pattern and the composer permits skipping, the body is
        // skipped and the icon emitted earlier is kept.
        if ((changed and 0x0011) == 0x0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The padding amount is read from the theme spacing during composition, so every pass that
        // is not skipped picks up the current theme value.
        val modifier = PaddingKt.f(SizeKt.c, ConnectTheme.spacing(composer).iconPadding)

        val lostFocusButtonId = R.drawable.ic_menu_button
        // Whatever the local's name suggests, the drawable loaded here is ic_menu_button; the
        // trailing 0 is passed as a fixed value.
        val painter = PainterResources_androidKt.a(lostFocusButtonId, composer, 0)
        IconKt.a(
            painter,
            null,
            modifier,
            0L,
            composer,
            0x30,
            0x08,
        )
    }
}
