/*
 * Draws an icon from a vector path that is built on first use. The first call assembles one filled
 * path in a 24 by 24 viewport and stores it in RefreshKt.a. Each later call finds it there and
 * goes straight to IconKt.b. The body is skipped when the caller's bits mark nothing changed and
 * the composer allows it.
 */
package app.screens

import minified.androidx.compose.material.icons.rounded.RefreshKt
import minified.androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import minified.androidx.compose.ui.graphics.vector.VectorKt

object RefreshIcon : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The vector is built once and cached in the icon's backing field.
            var icon: ImageVector? = RefreshKt.a
            if (icon == null) {
                // Size and viewport are both 24, so path units map one to one onto dp at the
                // default size; tint is unspecified and blended with SrcIn.
                val builder = ImageVector.Builder("Rounded.Refresh", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, androidx.compose.ui.graphics.Color.Unspecified, androidx.compose.ui.graphics.BlendMode.SrcIn, false)
                val emptyPath: List<*> = VectorKt.a
                val fill = SolidColor(androidx.compose.ui.graphics.Color.Black)
                val pathBuilder = PathBuilder()
                // Relative segments offset from the current point: from (17.65, 6.35) the next
                // curve ends at (11.17, 4.04).
                pathBuilder.moveTo(17.65f, 6.35f)
                pathBuilder.curveToRelative(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f)
                pathBuilder.curveToRelative(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f)
                pathBuilder.curveTo(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f)
                pathBuilder.curveToRelative(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f)
                pathBuilder.curveToRelative(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f)
                pathBuilder.curveToRelative(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f)
                pathBuilder.curveToRelative(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f)
                pathBuilder.curveToRelative(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f)
                pathBuilder.curveTo(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f)
                pathBuilder.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                pathBuilder.lineToRelative(-1.51f, 1.51f)
                pathBuilder.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f)
                // horizontalLineTo and verticalLineTo take absolute coordinates, unlike the
                // relative segments around them.
                pathBuilder.horizontalLineTo(19.0f)
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                pathBuilder.verticalLineTo(6.41f)
                pathBuilder.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
                pathBuilder.lineToRelative(-0.64f, 0.65f)
                // Joins back to the subpath start at (17.65, 6.35).
                pathBuilder.close()
                builder.addPath(pathBuilder.nodes, fill = fill)
                icon = builder.build()
                RefreshKt.a = icon
            }
            IconKt.b(icon, null, null, 0L, composer, 48, 12)
        }
    }
}
