/*
 * Builds the Rounded.Clear vector once, caches it in ClearKt.a, and passes it to IconKt.b with a
 * description loaded from a string resource on each call that is not skipped. Later calls find the
 * cache non-null and reuse the same ImageVector. The path is therefore constructed only on the
 * first run that is not skipped.
 */
package app.ui.search

import minified.androidx.compose.material.icons.rounded.ClearKt
import minified.androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import minified.androidx.compose.ui.res.StringResources_androidKt

// Draws the Rounded.Clear icon, building and caching its vector on first use.
object ClearIconComposable : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // The body runs unless the changed bits masked with 3 equal 2 and the composer reports
        // that it may skip; in that case the else branch keeps the group's earlier output.
        if ((changed and 3) != 2 || !composer.skipping) {
            var clearIcon = ClearKt.a
            if (clearIcon == null) {
                // 24 by 24 viewport and default size; tint colour and blend mode are the defaults for the
                // builder.
                clearIcon = ImageVector.Builder(
                    "Rounded.Clear",
                    androidx.compose.ui.unit.Dp(24.0f),
                    androidx.compose.ui.unit.Dp(24.0f),
                    24.0f,
                    24.0f,
                    androidx.compose.ui.graphics.Color.Unspecified,
                    androidx.compose.ui.graphics.BlendMode.SrcIn,
                    false

                ).apply {
                    // The path starts at (18.3, 5.71). The first relative curve ends 1.41 to the
                    // left, at (16.89, 5.71), and the next lineTo runs diagonally from there to
                    // (12, 10.59).
                    val pathBuilder = PathBuilder().apply {
                        moveTo(18.3f, 5.71f)
                        curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        lineTo(12.0f, 10.59f)
                        lineTo(7.11f, 5.7f)
                        curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        lineTo(10.59f, 12.0f)
                        lineTo(5.7f, 16.89f)
                        curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        lineTo(12.0f, 13.41f)
                        // Relative to (12, 13.41), this segment ends at (16.89, 18.3), the same
                        // 4.89 by 4.89 step as the segment from (7.11, 5.7) to (12, 10.59).
                        lineToRelative(4.89f, 4.89f)
                        curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        lineTo(13.41f, 12.0f)
                        lineToRelative(4.89f, -4.89f)
                        curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
                        // close() closes the path back to its start.
                        close()
                    }
                    // The nodes are added as a single path filled with solid black, and build()
                    // then turns the builder into the ImageVector that is cached below.
                    addPath(pathBuilder.nodes, fill = SolidColor(androidx.compose.ui.graphics.Color.Black))
                }.build()
                // Storing the result lets later calls skip the builder for as long as the field
                // stays set.
                ClearKt.a = clearIcon
            }
            IconKt.b(
                clearIcon,
                StringResources_androidKt.a(2131820758, composer),
                null,
                0L,
                composer,
                0,
                12
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
