/*
 * Forwards the pages and both callbacks unchanged to CycleCardPagesContent; the ColumnScope
 * receiver is not used in the body but limits calls to column content.
 */
package app.dashboard.cardlayouts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelio.core.model.db.dashboard.CycleCardPage

@Composable
fun ColumnScope.PagesCardContent(
    pages: List<CycleCardPage>,
    onPageClick: (Int, CycleCardPage) -> Unit,
    onIntersectedItemHeightChange: (Int, Int) -> Unit
) {
    CycleCardPagesContent(
        pages = pages,
        onIntersectedItemHeightChange = onIntersectedItemHeightChange,
        onPageClick = onPageClick
    )
}
