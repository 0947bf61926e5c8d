/*
 * Supplies a button's content as one localized text label, ignoring the row scope it receives.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Text content for CorneredOutlinedButton (string 2131820736). */
object CorneredOutlinedButtonText : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(scope: RowScope) {
    // The string is resolved during composition, so it follows the current locale.
    Text(text = stringResource(R.string.text_corneredoutlinedbutton))
  }
}
