/*
 * Row content showing the localized tap-to-retry text, which ToolbarButtonContent uses as its
 * button label.
 */
package app.webview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R

val TextButtonLabelContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.tap_to_retry))
}
