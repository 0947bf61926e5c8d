package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** Provides a packed color value (as the minified Color bridge holds it) to a color composition local. */
object ContentColorProvider {
    /**
     * toULong keeps the Long's bits, so negative values are still valid packed colours.
     */
    fun provide(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> = local provides Color(color.toULong())
}
