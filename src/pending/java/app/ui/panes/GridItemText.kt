/*
 * Fills one lazy grid item with a section header showing the text given at construction, padded
 * above and below by the theme's extra-small spacing.
 */
package app.ui.panes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.care.booking.SectionHeader

class GridItemText(
    val text: String
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope
    ) {
        SectionHeader(modifier = Modifier.padding(vertical = ConnectTheme.spacing.extraSmall), text = text)
    }
}
