/*
 * Composable content for a RowScope slot that shows one string resource as plain Text.
 */
package R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val ContainedButtonSecondaryText: @Composable RowScope.() -> Unit = {
  Text(stringResource(2131820604))
}
