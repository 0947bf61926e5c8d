/*
 * Builds a dialog body with a headline, a message that includes the given name, and two full-width
 * buttons stacked below it. Each button only passes its tap to the matching callback, so the
 * caller decides what happens next, including closing the dialog.
 */
package app.nav.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.ContainedButton
import com.prinelio.core.ui.widget.button.CorneredOutlinedButton

fun FindingYouDialogContent(
    name: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(ConnectTheme.spacing.extraLarge)) {
        Text(
            stringResource(2131821504),
            style = ConnectTheme.typography.headlineSmall,
        )
        // The name is passed as the format argument of this string resource.
        Text(
            stringResource(2131821503, name),
            modifier = Modifier.padding(top = ConnectTheme.spacing.medium),
            style = ConnectTheme.typography.bodyLarge,
        )
        // Padding comes before fillMaxWidth here and after it on the next button; with top padding
        // only, both still span the full width.
        ContainedButton(
            modifier = Modifier.padding(top = ConnectTheme.spacing.small).fillMaxWidth(),
            onClick = onPrimaryClick,
            content = ContainedButtonLabel,
        )
        CorneredOutlinedButton(
            modifier = Modifier.fillMaxWidth().padding(top = ConnectTheme.spacing.extraSmall),
            onClick = onSecondaryClick,
            content = CorneredOutlinedButtonSecondaryLabel,
        )
    }
}
