package app.ui.error

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.prinelio.core.R
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Body of the error screen: the app could not start; trying again starts it anew from the launch
 * screen.
 */
@Composable
fun AppState() {
    // Read during composition because the click handler below runs outside it and needs the
    // context.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ConnectTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.error_heading),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.title,
        )
        Text(
            text = stringResource(R.string.error_message_1),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.body,
        )
        // The restart is requested first, then the activity found in the wrapper chain finishes.
        // If no context in the chain is an activity, only the restart runs.
        TextButton(
            onClick = {
                context.resolveActionHandler().doRestartApplication(context)
                // Inside the dialog the context wraps the activity.
                (generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as? Activity)?.finish()
            },
        ) {
            Text(stringResource(R.string.action_retry))
        }
    }
}
