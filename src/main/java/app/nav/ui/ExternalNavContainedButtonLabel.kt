package app.nav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R

/**
 * Label of the contained (continue navigation) button of the external-navigation parking arrival
 * dialog, drawn as one text inside the button's row.
 */
val ExternalNavContainedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.action_continue))
}
