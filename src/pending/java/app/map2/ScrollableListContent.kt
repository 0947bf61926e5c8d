/*
 * Renders a height-capped column with a clickable header surface above a scrollable list of text
 * labels; the entry at selectedIndex is marked selected and taps report the tapped index. The
 * caller owns scrollState and headerHeight, so it can track scrolling and resize the header.
 */
package app.map2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.prinelio.core.ui.places.map.MapSurface
import com.prinelio.core.ui.places.map.SelectableLabel

@Composable
fun ScrollableListContent(
    maxHeight: Dp,
    onHeaderClick: () -> Unit,
    scrollState: ScrollState,
    headerHeight: State<Dp>,
    items: List<String>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit
) {
    // Only the total height is capped, so once the items no longer fit under the header within
    // maxHeight, the inner column scrolls.
    Column(Modifier.width(IntrinsicSize.Max)
        .heightIn(max = maxHeight)) {

        MapSurface(Modifier.fillMaxWidth(), vertical = headerHeight.value, onClick = onHeaderClick)

        Column(Modifier.fillMaxWidth().verticalScroll(scrollState)) {
            // Here requireNotNull is the item index, and a divider precedes every item except the
            // first, so three items get two dividers.
            items.forEachIndexed { requireNotNull, visibleState ->
                if (requireNotNull > 0) {
                    HorizontalDivider()
                }
                SelectableLabel(
                    modifier = Modifier.fillMaxWidth(),
                    text = visibleState,
                    isSelected = requireNotNull == selectedIndex,
                    onClick = { onItemSelected(requireNotNull) },
                )
            }
        }
    }
}
