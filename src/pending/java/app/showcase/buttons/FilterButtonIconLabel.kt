/*
 * Lays out a filter button's row contents: a leading icon or spacer, the label, and a trailing
 * dropdown arrow. Each branch of the leading slot sits in its own replace group, so changing icon
 * between null and non-null swaps that slot cleanly. The label uses an animated-size modifier. The
 * arrow vector is built once and stored in the static ArrowDropDownKt.a field, which later
 * invocations read instead of rebuilding. The trailing icon is sized from the theme's small icon
 * size, with small start padding and 2.0f end padding.
 */
package app.showcase.buttons

import minified.androidx.compose.animation.AnimationModifierKt
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.layout.SpacerKt
import minified.androidx.compose.material.icons.filled.ArrowDropDownKt
import minified.androidx.compose.material3.IconKt
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import minified.androidx.compose.ui.graphics.vector.VectorKt
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.IconSource
import com.prinelio.core.ui.widget.button.defaultButtonModifier

/**
 * Content for FilterButton: [icon] + Label + ChevronDown Icon.
 * If [icon] is null, a spacer takes its place.
 */
class FilterButtonIconLabel(val icon: IconSource?, val iconTint: Long, val label: String) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // The body is skipped only when the masked flags equal 16 and the composer is skipping.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // A null icon still reserves the theme's large spacing, so the label starts at the
            // same place either way.
            if (icon == null) {
                // Distinct group keys for the two branches make the composer replace the slot
                // contents when the branch changes, instead of matching them against the other
                // branch.
                composer.startReplaceGroup(1576374262)
                // Spacer in place of the missing leading icon
                SpacerKt.a(composer, SizeKt.j(modifier, ConnectTheme.spacing(composer).large))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1576462240)
                val iconModifier = defaultButtonModifier(composer)
                // createPainter is called with the composer, so the painter is resolved inside
                // this composition.
                val painter = icon.createPainter(composer)
                // Leading icon drawn with the given tint
                IconKt.a(painter, null, iconModifier, iconTint, composer, 48, 0)
                composer.endReplaceGroup()
            }

            // Label with animated size changes
            TextKt.b(
                label,
                AnimationModifierKt.a(modifier),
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
                131068
            )

            // Vector Chevron Down for dropdown indication, built once and cached
            var arrowDropDown = ArrowDropDownKt.a
            // The vector is built only while the shared field is null. Every later run uses the
            // stored ImageVector.
            if (arrowDropDown == null) {
                // Uses a 24 by 24 dp size on a 24 by 24 viewport, an unspecified tint and SrcIn
                // blending, with autoMirror false.
                val builder = ImageVector.Builder("Filled.ArrowDropDown", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, androidx.compose.ui.graphics.Color.Unspecified, androidx.compose.ui.graphics.BlendMode.SrcIn, false)
                val defaultClipPath = VectorKt.a
                val fill = SolidColor(androidx.compose.ui.graphics.Color.Black)
                val pathBuilder = PathBuilder()
                // The path traces a downward triangle: it starts at (7,10), goes relative (5,5) to
                // (12,15), then relative (5,−5) to (17,10), and close returns it to (7,10).
                pathBuilder.moveTo(7.0f, 10.0f)
                pathBuilder.lineToRelative(5.0f, 5.0f)
                pathBuilder.lineToRelative(5.0f, -5.0f)
                pathBuilder.close()
                // The path is filled black. SrcIn blending lets the icon's tint replace that fill.
                builder.addPath(pathBuilder.nodes, fill = fill)
                arrowDropDown = builder.build()
                // Stores the built vector in the shared static field, so it persists beyond this
                // composition.
                ArrowDropDownKt.a = arrowDropDown
            }
            // Passes 0L as the color and flag 48. The modifier adds small start padding and 2.0f
            // end padding, then the small icon size.
            IconKt.b(
                arrowDropDown,
                null,
                SizeKt.j(
                    PaddingKt.i(modifier, ConnectTheme.spacing(composer).small, 0.0f, 2.0f, 0.0f, 10),
                    ConnectTheme.sizes(composer).icons.small
                ),
                0L,
                composer,
                48,
                8
            )
        }
    }
}
