package com.prinelio.core.platform.ui.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner shapes of the app's surfaces. */
@Immutable
class ConnectShapes {
    @JvmField val extraSmall: CornerBasedShape = RoundedCornerShape(4.dp)
    @JvmField val small: CornerBasedShape = RoundedCornerShape(8.dp)
    @JvmField val medium: CornerBasedShape = RoundedCornerShape(12.dp)
    @JvmField val large: CornerBasedShape = RoundedCornerShape(16.dp)
    @JvmField val extraLarge: CornerBasedShape = RoundedCornerShape(28.dp)
    /**
     * default, card and cornerShape are the medium shape object itself, with 12 dp corners.
     */
    @JvmField val default: CornerBasedShape = medium
    @JvmField val card: CornerBasedShape = medium
    @JvmField val cornerShape: CornerBasedShape = medium
    @JvmField val image: CornerBasedShape = small
    @JvmField val thumbnail: CornerBasedShape = small
    /**
     * Only the top corners are rounded, for panels rising from the bottom edge.
     */
    @JvmField val panelShape: CornerBasedShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    @JvmField val surface: Shape = RectangleShape

    /** Space between items laid out on these shapes. */
    val itemSpacing: Dp = 8.dp
}

/** Shapes of sheets and panels. */
object CornerShape {
    @JvmField val Top: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    @JvmField val sheet: Shape = Top
    @JvmField val bottomSheet: Shape = Top
    @JvmField val RXL: Shape = RoundedCornerShape(24.dp)
    /**
     * The 50 is a percent, so both ends become full semicircles and the shape is a pill.
     */
    @JvmField val RFULL: Shape = RoundedCornerShape(50)
}
