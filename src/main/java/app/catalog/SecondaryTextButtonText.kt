/*
 * Supplies a button's content as a single localized text label; the row scope passed in is not
 * used.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Further text content for TextButton (string 2131820738). */
object SecondaryTextButtonText : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(scope: RowScope) {
    // With no style given, the text takes the caller's ambient text style and content color.
    Text(text = stringResource(R.string.text_secondarytextbutton))
  }
}
