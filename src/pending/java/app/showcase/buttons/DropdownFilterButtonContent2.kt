/*
 * Composes an icon button labelled "Dropdown Filter" through ButtonsKt.iconSourceButton. It wraps
 * a filled star vector in IconSource.Vector and passes a remembered no-op click action. The star
 * is built on first use and cached in StarKt.a of the filled icons package, a field separate from
 * the rounded star's cache.
 */
package app.showcase.buttons

import minified.androidx.compose.material.icons.filled.StarKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import com.prinelio.core.ui.widget.IconSource
import com.prinelio.core.ui.widget.button.ButtonsKt

class DropdownFilterButtonContent2() : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Filled star icon, built once and cached
        var imageVector = StarKt.a
        if (imageVector == null) {
            val builder = ImageVector.Builder("Filled.Star", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, androidx.compose.ui.graphics.Color.Unspecified, androidx.compose.ui.graphics.BlendMode.SrcIn, false)
            val fill = SolidColor(androidx.compose.ui.graphics.Color.Black)
            val pathBuilder = PathBuilder()
            // From (12, 17.27) the path goes to (18.18, 21.0), then lineToRelative by (-1.64,
            // -7.03) reaches (16.54, 13.97). Close joins the last point (5.82, 21.0) back to the
            // start.
            pathBuilder.moveTo(12.0f, 17.27f)
            pathBuilder.lineTo(18.18f, 21.0f)
            pathBuilder.lineToRelative(-1.64f, -7.03f)
            pathBuilder.lineTo(22.0f, 9.24f)
            pathBuilder.lineToRelative(-7.19f, -0.61f)
            pathBuilder.lineTo(12.0f, 2.0f)
            pathBuilder.lineTo(9.19f, 8.63f)
            pathBuilder.lineTo(2.0f, 9.24f)
            pathBuilder.lineToRelative(5.46f, 4.73f)
            pathBuilder.lineTo(5.82f, 21.0f)
            pathBuilder.close()
            builder.addPath(pathBuilder.nodes, fill = fill)
            imageVector = builder.build()
            StarKt.a = imageVector
        }
        val iconSource = IconSource.Vector(imageVector)
        // The replace group with a fixed key scopes the remembered slot. Composer.Empty marks a
        // slot never written, so the no-op lambda is stored once and the same instance is passed
        // on later recompositions.
        composer.startReplaceGroup(1353452727)
        var onClick = composer.rememberedValue()
        if (onClick == Composer.Empty) {
            onClick = { Unit }
            composer.updateRememberedValue(onClick)
        }
        val clickAction = onClick as () -> Unit
        composer.endReplaceGroup()
        ButtonsKt.iconSourceButton(null, iconSource, "Dropdown Filter", 0L, 0L, clickAction, null, false, composer, 196992, 217)
    }
}
