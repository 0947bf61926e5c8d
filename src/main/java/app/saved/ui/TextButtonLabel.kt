/*
 * Shows a button label with the shared undo text, for use inside a row-scoped button.
 */
package app.saved.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.prinelio.core.R

@Composable
internal fun RowScope.TextButtonLabel() {
    Text(
        text = stringResource(R.string.dialog_undo),
    )
}
