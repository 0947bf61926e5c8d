/*
 * Renders the locate-me icon in an active or an inactive form. The selected flag picks both the
 * drawable and the tint from the theme's extended colors, while the content description is the
 * same in both states.
 */
package app.map2

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.PainterResources_androidKt
import minified.androidx.compose.ui.res.StringResources_androidKt

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.ExtendedColorScheme

class SelectableIconContent(@JvmField val selected: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the changed flags match this pattern and the composer permits skipping, the
        // previously drawn icon is kept without reading the painter or colors again.
        if ((changed and 0x0011) == 0x0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // selected=true uses ic_locate_me_active with the locateMeEnabled tint; selected=false
        // uses ic_locate_me_inactive with the locateMeDisabled tint.
        val resId = if (selected) R.drawable.ic_locate_me_active else R.drawable.ic_locate_me_inactive
        val painter = PainterResources_androidKt.a(resId, composer, 0)
        // Each branch reads the colors inside its own replace group with a distinct key, so the
        // composer keeps the two paths apart when selected changes.
        val tintColor = if (selected) {
            composer.startReplaceGroup(-1932396469)
            val extendedColors: ExtendedColorScheme = ConnectTheme.colors(composer).extendedColors
            composer.endReplaceGroup()
            extendedColors.locateMeEnabled
        } else {
            composer.startReplaceGroup(-1932394260)
            val extendedColors: ExtendedColorScheme = ConnectTheme.colors(composer).extendedColors
            composer.endReplaceGroup()
            extendedColors.locateMeDisabled
        }
        // The tint is passed as the color's packed value converted to Long, and the modifier slot
        // is null.
        IconKt.a(
            painter,
            StringResources_androidKt.a(
                com.prinelio.core.R.string.map_locate_me_content_description,
                composer,
            ),
            null,
            tintColor.value.toLong(),
            composer,
            0x00,
            0x04,
        )
    }
}
