/*
 * Shows the localized label for opening directions externally as a Text inside a row.
 */
package app.map.ui

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
private fun RowScope.ButtonLabelContent() {
    Text(stringResource(R.string.open_directions_externally))
}
