/*
 * Builds a toolbar text button showing the default option's label. A click hands the whole option
 * list to the given callback.
 */
package app.ui.options

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.prinelio.core.model.db.option.CompleteOptionList

fun ToolbarOptionButtonContent(
  onClick: (CompleteOptionList) -> Unit,
  options: CompleteOptionList,
): @Composable RowScope.() -> Unit = {
  TextButton(
    onClick = { onClick(options) },
    content = DefaultOptionLabelContent(options),
  )
}
