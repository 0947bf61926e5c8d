/*
 * Renders a clickable text button inside a lazy list item, using the theme's toolbar button
 * colours for its container and content.
 */
package app.melretra

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.iconSourceButton

@Composable
internal fun LazyItemScope.ButtonItemContent(
  label: String,
  onClick: () -> Unit
) {
  // The label and click handler pass straight through unchanged.
  iconSourceButton(
    containerColor = ConnectTheme.colorScheme().extendedColors.accessToCareToolbarButton,
    contentColor = ConnectTheme.colorScheme().extendedColors.onAccessToCareToolbarButton,
    text = label,
    onClick = onClick
  )
}
