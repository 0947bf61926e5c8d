/*
 * Lays out three ShapeSample previews in a row, spaced by the theme's xs spacing. They run from
 * square corners through the theme's card shape to a full circle.
 */
package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.design.ShapeSample

@Composable
fun ShapeRowContent() {
    val theme = ConnectTheme
    Row(
        horizontalArrangement = Arrangement.spacedBy(theme.spacing.xs),
    ) {
        ShapeSample(shape = RectangleShape)
        ShapeSample(shape = theme.shapes.card)
        ShapeSample(shape = CircleShape)
    }
}
