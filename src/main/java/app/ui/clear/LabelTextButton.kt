/*
 * Supplies a text-button label as a RowScope extension, showing a localized string in the theme's
 * text-button style with the outline color from the background palette.
 */
package app.ui.clear

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

object LabelTextButton {

    @Composable
    fun RowScope.content() {
        Text(text = stringResource(R.string.detail_menu_open_map), style = ConnectTheme.typography.textButtonLabel, color = ConnectTheme.colors.background.outline
        )
    }
}
