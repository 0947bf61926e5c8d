/*
 * Builds row-scoped content for a single option's button. It stacks the option's bold label above
 * an optional smaller description in a full-width column.
 */
package app.ui.options

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.prinelio.core.model.db.option.Option
import com.prinelio.core.platform.ui.theme.ConnectTheme

fun OptionButtonContent(option: Option): @Composable RowScope.() -> Unit = {
  Column(modifier = Modifier.fillMaxWidth()) {
    Text(
      text = option.label,
      style = ConnectTheme.typography.h4.copy(fontWeight = FontWeight.Bold),
    )
    // With a null description, only the label is drawn and no extra top spacing appears. A
    // non-null description gets a small top gap from the label.
    option.description?.let {
      Text(
        text = it,
        modifier = Modifier.padding(top = ConnectTheme.sizing.xSmall),
        style = ConnectTheme.typography.m2,
      )
    }
  }
}
