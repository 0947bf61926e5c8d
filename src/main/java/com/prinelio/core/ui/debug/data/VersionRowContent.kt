/*
 * Draws one row of the data version list: a divider above every row but the first, then a
 * clickable row with the version number. A check mark appears when that number equals
 * selectedVersion's version. content is the item lambda that a LazyColumn takes, and it passes its
 * receiver scope and index on to invoke. The row only reports taps through onSelect, and when
 * selectedVersion is null no row shows the check.
 */
package com.prinelio.core.ui.debug.data

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme

class VersionRowContent(
    val items: List<Int>,
    val onSelect: (Int) -> Unit,
    val selectedVersion: ChangeDataViewModel.DataVersion?
) {
    /**
     * Built once per instance, so the list receives the same lambda for every item.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index -> invoke(this, index) }

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be within the bounds of items.
        val item = items[index]

        Column {
            // No divider above the first row, so separators appear only between rows.
            if (index > 0) {
                HorizontalDivider()
            }
            // clickable comes before padding, so the whole padded area of the row responds to
            // taps.
            Row(
                modifier = Modifier
                    .clickable {
                        // Tapping passes the raw version number up; this row does not change the
                        // selection itself.
                        onSelect(item)
                    }
                    .fillMaxWidth()
                    .padding(ConnectTheme.spacing.xmedium),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The version is shown as its plain decimal number, for example 12 as "12".
                Text(
                    text = item.toString()
                )
                // The check mark follows the selection held by the caller, so it moves only after
                // the selection is updated and the row recomposes.
                if (selectedVersion?.version == item) {
                    Icon(
                        imageVector = Icons.Rounded.Check,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
