/*
 * Composable content for a RowScope slot that shows one string resource, tinted with the theme's
 * primary brand color.
 */
package R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

val TextButtonLabel: @Composable RowScope.() -> Unit = {
  Text(stringResource(2131820657), color = ConnectTheme.colors.brand.primary)
}
