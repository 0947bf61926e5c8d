/*
 * Draws the write-review map icon as row content, using the same size, padding and icon call as
 * PaddedIconContentA but a different drawable, with no content description.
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

object PaddedIconContentB : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        animatedVisibilityScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the changed flags match this pattern and the composer permits skipping, the body is
        // skipped and the existing icon is kept.
        if ((changed and 0x0011) == 0x0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The icon padding is read from the theme spacing on each composition that is not skipped.
        val modifier = PaddingKt.f(SizeKt.c, ConnectTheme.spacing(composer).iconPadding)
        IconKt.a(
            PainterResources_androidKt.a(R.drawable.ic_map_write_review, composer, 0),
            null,
            modifier,
            0L,
            composer,
            0x30,
            0x08,
        )
    }
}
