/*
 * Lays out link list actions as a grid of centred rows, each holding up to a computed number of
 * StackedCardItem entries. The row size comes from DivisorFinder, given the action count and the
 * container and item widths, each padded by one spacing. Actions are split into consecutive index
 * chunks, with one Row per chunk. Only first-row items report their height to
 * onIntersectedItemHeightChange, tagged with the action index; clicks pass the index and action.
 */
package app.dashboard.cardlayouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onRemeasured
import androidx.compose.ui.unit.Dp
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.dashboard.cards.collection.StackedCardItem

@Composable
fun StackedLinksGridContent(
    actions: List<LinkListCardAction>,
    onIntersectedItemHeightChange: (Int, Int) -> Unit,
    backgroundColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    onActionClick: (Int, LinkListCardAction) -> Unit
) {
    BoxWithConstraints {
        val actionSize = actions.size
        val spacings = ConnectTheme.dimens.spacing
        // Adding one spacing to both the slot width and the container width matches n items with
        // n−1 gaps: n·(item+spacing) ≤ width+spacing.
        val gridWidth = GridSpacing + spacings
        val containerWidth = maxWidth + spacings
        // Number of actions per row, kept across recreation
        val chunkSize = rememberSaveable(actionSize, gridWidth, containerWidth) {
            // Recomputed when the count or either width changes. The result must be at least 1,
            // since chunked throws IllegalArgumentException for a size of zero or less.
            DivisorFinder(containerSize = containerWidth.value, itemSize = gridWidth.value, numberOfItems = actionSize).findMostSquiggleDivisor()
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GZCardDefaults.getCardElevation()),
            verticalArrangement = Arrangement.spacedBy(spacings),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For 5 actions and a chunk size of 2 this yields [0,1], [2,3], [4], and the shorter
            // last row is centred. No actions yields no rows.
            val chunkedIndices = (0..<actionSize).chunked(chunkSize)

            for (indexedChunk in chunkedIndices) {
                val isFirst = indexedChunk.first() == 0
                // IntrinsicSize.Min together with fillMaxHeight on each item gives every card in a
                // row the same height.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .defaultMinSize(minHeight = (Dp.Unspecified + spacings) * indexedChunk.size - spacings),
                    horizontalArrangement = Arrangement.spacedBy(spacings, Alignment.CenterHorizontally)
                ) {
                    for (index in indexedChunk) {
                        val action = actions[index]
                        // Equal weights split the row width evenly, with GridSpacing as the
                        // minimum width. Only items in the row that starts at index 0 report their
                        // height.
                        StackedCardItem(
                            modifier = Modifier.fillMaxHeight()
                                .weight(1f, fill = true)
                                .widthIn(min = GridSpacing)
                                .onRemeasured { size ->
                                    if (isFirst) onIntersectedItemHeightChange(index, size.height)
                                },
                            action = action,
                            backgroundColor = backgroundColor,
                            titleColor = titleColor,
                            subtitleColor = subtitleColor,
                            onClick = { onActionClick(index, action) }
                        )
                    }
                }
            }
        }
    }
}
