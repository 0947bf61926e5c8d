/*
 * Builds row-scoped content that shows the option list's default option label in the theme's
 * primary color, for use inside a button.
 */
package app.ui.options

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.prinelio.core.model.db.option.CompleteOptionList
import com.prinelio.core.platform.ui.theme.ConnectTheme

fun DefaultOptionLabelContent(options: CompleteOptionList): @Composable RowScope.() -> Unit = {
  Text(
    text = options.defaultOption.label,
    color = ConnectTheme.colors.base.primary,
  )
}
