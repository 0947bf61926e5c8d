/*
 * Supplies the label for a secondary button sample as a Text inside the button's row content.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.ButtonLabelSecondary() {
    Text(text = stringResource(R.string.catalog_button_label_secondary))
}
