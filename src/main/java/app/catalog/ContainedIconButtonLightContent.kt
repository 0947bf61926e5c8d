/*
 * Supplies a close icon as button content; it matches the other close-icon contents except for the
 * description string it reads.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Icon content for ContainedIconButtonLight (Close icon with content description 2131820732). */
object ContainedIconButtonLightContent : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(scope: RowScope) {
    // The row scope is not used, so the icon keeps its default size and alignment.
    Icon(
      imageVector = Icons.Rounded.Close,
      contentDescription = stringResource(R.string.text_containediconbuttonlight),
    )
  }
}
