package app.welcome

import com.prinelio.core.util.extensions.asComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelio.core.R
import com.prinelio.core.ui.widget.button.BorderedButton

/**
 * Body of the continue-navigation dialog: where the route goes, a button to continue and one to
 * dismiss.
 */
@Composable
fun ContinueNavDialogContent2(
    placeName: String,
    onContinue: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The column has 24 dp of padding around it and 12 dp between the text, the continue button
    // and the dismiss button.
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // placeName fills the format argument of the description string.
        Text(
            text = stringResource(R.string.welcome_description_navigation, placeName),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        // Continue is the filled button and comes first; dismiss is the bordered button below it.
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.action_continue))
        }
        BorderedButton(modifier = Modifier.fillMaxWidth(), onClick = onDismiss) {
            Text(stringResource(R.string.dismiss_button_title))
        }
    }
}

/** Label of the continue button, as a composable lambda body (scope, composer, changed). */
object ContainedButtonTextLambda : (RowScope, Composer, Int) -> Unit {
    /**
     * The changed mask passes through unchanged, so the label can skip just as its caller would.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        ContinueNavButtonTexts.continueText.asComposable<(RowScope, Composer, Int) -> Unit>().invoke(scope, composer, changed)
    }
}

/** Label of the dismiss button, as a composable lambda body (scope, composer, changed). */
object CorneredOutlinedButtonTextLambda : (RowScope, Composer, Int) -> Unit {
    /**
     * The same pass-through as the continue label, for the dismiss text.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        ContinueNavButtonTexts.dismissText.asComposable<(RowScope, Composer, Int) -> Unit>().invoke(scope, composer, changed)
    }
}

/**
 * Lambdas held in an object are created once, so every call hands over the same instance.
 */
private object ContinueNavButtonTexts {
    val continueText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_continue)) }
    val dismissText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.dismiss_button_title)) }
}
