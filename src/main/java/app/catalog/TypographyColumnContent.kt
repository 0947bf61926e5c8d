/*
 * Previews two theme text styles, label large then body medium. They are stacked with sm spacing
 * and indented from the start by md spacing.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
fun TypographyColumnContent() {
    val theme = ConnectTheme
    Column(
        verticalArrangement = Arrangement.spacedBy(theme.spacing.sm),
        modifier = Modifier.padding(start = theme.spacing.md),
    ) {
        // Each sample string is drawn in the style it names, so any change to the theme's
        // typography shows up here directly.
        Text(text = stringResource(R.string.catalog_typography_label_large), style = theme.typography.labelLarge)
        Text(text = stringResource(R.string.catalog_typography_body_medium), style = theme.typography.bodyMedium)
    }
}
