/*
 * Supplies a button's content as a single localized text label; the row scope is accepted to fit
 * the content type but never read.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Text content for ContainedButton (string 2131820730). */
object ContainedButtonText : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(scope: RowScope) {
    Text(text = stringResource(R.string.text_containedbutton))
  }
}
