package app.nav.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Status shown by FindingYouDialog beneath its alert: the locating text and a progress indicator
 * while no alert message is up. [onDismiss] is the dialog's dismiss action.
 */
fun FindingYouStatusContent(
    message: String?,
    onDismiss: () -> Unit,
    visible: Boolean,
): @Composable () -> Unit = {
    if (message == null || !visible) {
        // Drawn only when there is no message or it is hidden; with a visible message nothing
        // shows. onDismiss is never called here.
        Column(modifier = Modifier.padding(ConnectTheme.spacing.extraLarge)) {
            Text(stringResource(2131820928), style = ConnectTheme.typography.bodyLarge)
            CircularProgressIndicator(modifier = Modifier.padding(top = ConnectTheme.spacing.medium))
        }
    }
}
