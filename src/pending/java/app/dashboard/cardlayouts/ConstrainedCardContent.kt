/*
 * Wraps the stacked links grid in BoxWithConstraints and converts three raw Long values into the
 * grid's background, title and subtitle colors.
 */
package app.dashboard.cardlayouts

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.prinelio.core.model.db.dashboard.LinkListCardAction

@Suppress("FunctionNaming")
@Composable
fun ColumnScope.ConstrainedCardContent(
    actions: List<LinkListCardAction>,
    colorOne: Long,
    colorTwo: Long,
    colorThree: Long,
    onActionClick: (Int, LinkListCardAction) -> Unit,
    onIntersectedItemHeightChange: (Int, Int) -> Unit,
) {
    BoxWithConstraints {
        // Color(Long) reads each value as a packed ARGB color. Passing colorOne, colorTwo and
        // colorThree in another order swaps the background, title and subtitle colors.
        StackedLinksGridContent(
            actions = actions,
            onIntersectedItemHeightChange = onIntersectedItemHeightChange,
            backgroundColor = Color(colorOne),
            titleColor = Color(colorTwo),
            subtitleColor = Color(colorThree),
            onActionClick = onActionClick,
        )
    }
}
