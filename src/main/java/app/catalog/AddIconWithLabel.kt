/*
 * Draws a small decorative plus icon followed by a label as two sibling composables, leaving their
 * arrangement to the calling layout.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

/** Add icon with trailing label (string 2131820737). */
object AddIconWithLabel : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // No description, since the label beside it carries the meaning for accessibility services.
    Icon(
      imageVector = Icons.Rounded.Add,
      contentDescription = null,
      modifier = Modifier.size(ConnectTheme.sizing.iconExtraSmall),
    )
    // The start padding spaces the label from the icon only when the caller places them in a row.
    Text(
      text = stringResource(R.string.text_corneredoutlinedbuttonwithicon),
      modifier = Modifier.padding(start = 2.dp),
    )
  }
}
