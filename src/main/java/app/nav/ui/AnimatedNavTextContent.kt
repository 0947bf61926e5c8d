/*
 * Builds the content for an AnimatedVisibility block: a centered column with a title from a fixed
 * string resource above a line of text supplied by the caller.
 */
package app.nav.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Returns the lambda without drawing anything, so the caller can pass it straight to an
 * AnimatedVisibility content slot.
 */
fun AnimatedNavTextContent(text: String?): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(2131820928),
            modifier = Modifier.padding(top = 44.dp),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.titleLarge,
        )
        // A null text becomes an empty string, so this Text and its 22 dp top gap still take
        // space.
        Text(
            text ?: "",
            modifier = Modifier.padding(top = 22.dp),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.bodyMedium,
        )
    }
}
