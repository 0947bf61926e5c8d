/*
 * A shared RowScope button label showing one fixed string resource, used by the dialog's primary
 * button.
 */
package app.nav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val ContainedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(2131820804))
}
