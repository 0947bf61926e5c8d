/*
 * Draws the back-arrow icon as row content, with its content description taken from the
 * navigate_back string so that screen readers announce it.
 */
package app.map2

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material.icons.automirrored.rounded.ArrowBackKt
import minified.androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt

object BackIconContent : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        animatedVisibilityScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the changed flags match this pattern and the composer allows skipping, the body is
        // skipped and the icon already emitted stays as it is.
        if ((changed and 0x0011) == 0x0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        IconKt.b(
            ArrowBackKt.a(),
            StringResources_androidKt.a(
                com.prinelio.core.R.string.navigate_back,
                composer,
            ),
            null,
            0L,
            composer,
            0x00,
            0x0C,
        )
    }
}
