/*
 * Wraps one saved-list item in a Surface whose border colour, corner radius, shadow elevation,
 * horizontal inset and inner padding animate between a normal look and a highlighted look. A
 * single transition keyed on isHighlighted drives all five values, so they start and settle
 * together. The row itself comes from SavedItemRow, which gets the item content, key, selection
 * flag, drag state, move callback and fragment unchanged. It also receives the inner padding as an
 * animated State.
 */
package app.saved.ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.saved.BaseSavedItemsFragment
import com.prinelio.core.ui.widget.drag.DragToReorderState

class SavedItemContainer(
    val index: Int,
    val content: @Composable ColumnScope.(isCurrentItem: Boolean) -> Unit,
    val key: Any?,
    val isSelected: Boolean,
    val dragState: DragToReorderState,
    val onMove: (Any?) -> Unit,
    val fragment: BaseSavedItemsFragment,
) : @Composable ColumnScope.(isHighlighted: Boolean) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope,
        isHighlighted: Boolean,
    ) {
        // The label includes the index, so each item's transition can be told apart in animation
        // tooling.
        val transition = updateTransition(isHighlighted, label = "saved item ${index} highlighted state")
        // When not highlighted, the 1 dp border is still drawn but in a transparent colour, so the
        // Surface keeps the same size in both states.
        val borderColor by transition.animateColor(
            targetValueByState = { isHighlighted ->
                if (isHighlighted) ConnectTheme.colors.colorScheme.primary else Color.Transparent
            },
        )
        // The corners round from 0 dp to 8 dp as the item becomes highlighted, and go back to
        // square when it stops.
        val corner by transition.animateDp(
            targetValueByState = { isHighlighted ->
                if (isHighlighted) 8.dp else 0.dp
            },
        )
        val shadowElevation by transition.animateDp(
            targetValueByState = { isHighlighted ->
                if (isHighlighted) ConnectTheme.border.highlighted else ConnectTheme.border.normal
            },
        )
        // The outer inset grows from 0 to extraSmall, which pulls a highlighted item slightly in
        // from the list edges.
        val padding by transition.animateDp(
            targetValueByState = { isHighlighted ->
                if (isHighlighted) ConnectTheme.padding.extraSmall else 0.dp
            },
        )
        // This value is kept as a State rather than delegated with "by", so SavedItemRow reads it
        // itself. The padding shrinks from large to medium while highlighted, which offsets part
        // of the outer inset.
        val contentPadding =
            transition.animateDp(
                targetValueByState = { isHighlighted ->
                    if (isHighlighted) ConnectTheme.padding.medium else ConnectTheme.padding.large
                },
            )
        Surface(
            modifier =
                Modifier
                    .padding(horizontal = padding),
            shape = RoundedCornerShape(corner),
            shadowElevation = shadowElevation,
            border =
                BorderStroke(
                    1.dp,
                    borderColor,
                ),
            content =
                {
                    SavedItemRow(
                        content = content,
                        index = index,
                        key = key,
                        isSelected = isSelected,
                        dragState = dragState,
                        onMove = onMove,
                        fragment = fragment,
                        contentPadding = contentPadding,
                    )
                },
        )
    }
}
