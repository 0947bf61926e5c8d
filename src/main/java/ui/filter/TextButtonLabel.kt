/*
 * Shows the location filter's anywhere string as plain text; the RowScope receiver limits its use
 * to row content.
 */
package ui.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.R

@Composable
fun RowScope.TextButtonLabel() {
    Text(
        text = stringResource(R.string.search_item_filter_location_anywhere),
    )
}
