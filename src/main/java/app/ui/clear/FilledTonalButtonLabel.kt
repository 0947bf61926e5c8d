/*
 * Supplies a button label as a RowScope extension, so it can only be called inside row content
 * such as a button's, and shows a localized string in the theme's button-label style.
 */
package app.ui.clear

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

object FilledTonalButtonLabel {

    @Composable
    fun RowScope.content() {
        Text(
            text = stringResource(R.string.other_get_in),
            style = ConnectTheme.typography.buttonLabel
        )
    }
}
