/*
 * Shows the shared sort sheet with fixed sample data for previewing, with no state and no real
 * callbacks.
 */
package app.ui.clear

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.prinelio.core.model.local.search.SortItem
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.widget.SortSheetContent
import kotlin.collections.listOf

object SortSheetContent2 {

    @Composable
    fun content() {
        // Three options with hard-coded English labels, one for each SortType used here.
        val sortOptions = listOf(
            SortItem(SortType.RANK, "Rank"),
            SortItem(SortType.DISTANCE, "Distance"),
            SortItem(SortType.ALPHA, "Alphabetical")
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // DISTANCE is preselected while both flags are false; choosing an option does nothing,
            // and the transparent container lets whatever lies behind the sheet show through.
            SortSheetContent(
                sortOptions = sortOptions,
                isSortingByLocation = false,
                isActiveSearch = false,
                selectedSortType = SortType.DISTANCE,
                onSortOptionSelected = {},
                containerColor = Color.Transparent
            )
        }
    }
}
