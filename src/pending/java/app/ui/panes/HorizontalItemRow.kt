/*
 * Fills one lazy grid item with a horizontally scrolling row of place items. Clicking an item
 * passes that item back through the callback. The row is widened by twice the given padding
 * through expandMaxWidth. It then applies large horizontal content padding, medium gaps between
 * items and large bottom padding.
 */
package app.ui.panes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.layout.expandMaxWidth
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.care.booking.PlaceItem

class HorizontalItemRow(
    val padding: Dp,
    val items: List<Any>,
    val onItemClick: (Any) -> Unit
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
    ) {
        // Widen the row past the grid's padding on both sides
        val viewportWidth = padding * 2
        // With a padding of 16 dp the row is widened by 32 dp, which is 16 dp for each side.
        LazyRow(
            modifier = Modifier
                .expandMaxWidth(viewportWidth)
                .padding(bottom = ConnectTheme.spacing.large),
            contentPadding = PaddingValues(horizontal = ConnectTheme.spacing.large),
            horizontalArrangement = Arrangement.spacedBy(space = ConnectTheme.spacing.medium),
            content = {
                items(items) { item ->
                    PlaceItem(item = item, onClick = { onItemClick(item) })
                }
            }
        )
    }
}
