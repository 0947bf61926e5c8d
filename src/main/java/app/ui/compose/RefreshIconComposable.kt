/*
 * Draws a refresh icon whose content description comes from a string resource. The 24 by 24 filled
 * vector is built on a call that finds the shared static slot empty, stored there, and reused by
 * later calls instead of rebuilding the path.
 */
package app.ui.compose

import minified.androidx.compose.material.icons.filled.RefreshKt
import minified.androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import minified.androidx.compose.ui.res.StringResources_androidKt

object RefreshIconComposable : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2 the low two bits equal 0b10, so a skipping composer skips; changed = 3
        // masks to 3 and draws.
        if ((changed and 0b11) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Builds the Filled.Refresh vector on first use and caches it
        var refresh: ImageVector? = RefreshKt.a
        if (refresh == null) {
            // A 24 by 24 viewport matching the 24 dp size makes one path unit one dp.
            val builder = ImageVector.Builder("Filled.Refresh", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, androidx.compose.ui.graphics.Color.Unspecified, androidx.compose.ui.graphics.BlendMode.SrcIn, false)
            val color = SolidColor(androidx.compose.ui.graphics.Color.Black)
            val pathBuilder = PathBuilder()
            // The path traces a circular arrow: an outer arc from (17.65, 6.35) around to the
            // right side, then back along an inner arc of radius 6.
            pathBuilder.moveTo(17.65f, 6.35f)
            pathBuilder.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
            pathBuilder.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
            pathBuilder.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
            pathBuilder.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
            pathBuilder.horizontalLineToRelative(-2.08f)
            pathBuilder.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
            pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
            pathBuilder.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
            pathBuilder.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
            // Arrowhead: from (13, 11) right 7 to (20, 11), up to (20, 4), then by (-2.35, 2.35)
            // back to the start point (17.65, 6.35) before closing.
            pathBuilder.lineTo(13.0f, 11.0f)
            pathBuilder.horizontalLineToRelative(7.0f)
            pathBuilder.verticalLineTo(4.0f)
            pathBuilder.lineToRelative(-2.35f, 2.35f)
            pathBuilder.close()
            builder.addPath(pathBuilder.nodes, fill = color)
            refresh = builder.build()
            RefreshKt.a = refresh
        }
        // refresh is non-null here, either read from the slot or just built.
        IconKt.b(refresh!!, StringResources_androidKt.a(2131820770, composer), null, 0L, composer, 0, 12)
    }
}
