package app.nav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R

/**
 * Label of the outlined (dismiss) button of the external-navigation parking arrival dialog, drawn
 * as one text inside the button's row.
 */
val ExternalNavOutlinedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.dismiss_button_title))
}
