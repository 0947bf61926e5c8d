/*
 * Builds one lazy-list item that shows an option list's label in bold, with padding around it.
 */
package app.ui.options

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.prinelio.core.model.db.option.CompleteOptionList
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * The heading semantics let screen readers treat the label as a heading and jump to it. The 32dp
 * bottom padding separates it from the next item.
 */
fun OptionLabelItemContent(options: CompleteOptionList): @Composable LazyItemScope.() -> Unit = {
  Text(
    text = options.label,
    modifier =
      Modifier.padding(
        top = ConnectTheme.sizing.halfX,
        bottom = 32.dp,
      )
        .semantics { heading() },
    style = ConnectTheme.typography.m2Bold,
  )
}
