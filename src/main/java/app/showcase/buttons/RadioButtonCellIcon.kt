/*
 * Row content lambda that composes a rounded star icon with a padding modifier taken from the
 * theme's iconPadding. The vector is built on first use and stored in the static field StarKt.a of
 * the rounded icons package. Later calls reuse it and do not rebuild the path.
 */
package app.showcase.buttons

import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material.icons.rounded.StarKt
import minified.androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import com.prinelio.core.platform.ui.theme.ConnectTheme

class RadioButtonCellIcon() : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // ConnectTheme.spacing(composer).iconPadding is passed as the first padding value, with
        // 0.0f as the second and mask 2.
        val modifier = PaddingKt.h(Modifier, ConnectTheme.spacing(composer).iconPadding, 0.0f, 2)
        // Rounded star icon, built once and cached
        var imageVector = StarKt.a
        if (imageVector == null) {
            // The vector is 24 by 24 dp over a 24 by 24 viewport, with Unspecified tint, SrcIn
            // blend mode and no auto mirroring.
            val builder = ImageVector.Builder("Rounded.Star", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, androidx.compose.ui.graphics.Color.Unspecified, androidx.compose.ui.graphics.BlendMode.SrcIn, false)
            val fill = SolidColor(androidx.compose.ui.graphics.Color.Black)
            val pathBuilder = PathBuilder()
            // Relative steps add to the current point. From (12, 17.27), the first lineToRelative
            // by (4.15, 2.51) reaches (16.15, 19.78), and the final lineTo returns to the start
            // before close.
            pathBuilder.moveTo(12.0f, 17.27f)
            pathBuilder.lineToRelative(4.15f, 2.51f)
            pathBuilder.curveToRelative(0.76f, 0.46f, 1.69f, -0.22f, 1.49f, -1.08f)
            pathBuilder.lineToRelative(-1.1f, -4.72f)
            pathBuilder.lineToRelative(3.67f, -3.18f)
            pathBuilder.curveToRelative(0.67f, -0.58f, 0.31f, -1.68f, -0.57f, -1.75f)
            pathBuilder.lineToRelative(-4.83f, -0.41f)
            pathBuilder.lineToRelative(-1.89f, -4.46f)
            pathBuilder.curveToRelative(-0.34f, -0.81f, -1.5f, -0.81f, -1.84f, 0.0f)
            pathBuilder.lineTo(9.19f, 8.63f)
            pathBuilder.lineTo(4.36f, 9.04f)
            pathBuilder.curveToRelative(-0.88f, 0.07f, -1.24f, 1.17f, -0.57f, 1.75f)
            pathBuilder.lineToRelative(3.67f, 3.18f)
            pathBuilder.lineToRelative(-1.1f, 4.72f)
            pathBuilder.curveToRelative(-0.2f, 0.86f, 0.73f, 1.54f, 1.49f, 1.08f)
            pathBuilder.lineTo(12.0f, 17.27f)
            pathBuilder.close()
            builder.addPath(pathBuilder.nodes, fill = fill)
            imageVector = builder.build()
            // Once this field holds the built vector, the null check above fails on later calls,
            // so they skip building.
            StarKt.a = imageVector
        }
        IconKt.b(imageVector, null, modifier, 0L, composer, 48, 8)
    }

    companion object {
        val instance = RadioButtonCellIcon()
    }
}
