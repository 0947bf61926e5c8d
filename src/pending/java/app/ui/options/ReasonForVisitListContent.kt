/*
 * Shows the reason-for-visit options in a LazyColumn whose rows are emitted by
 * ReasonForVisitListDispatch, which also receives the selection callback.
 */
package app.ui.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.db.option.CompleteOptionList
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.extensions.plus

@Composable
internal fun ReasonForVisitListContent(
  state: LazyListState,
  options: CompleteOptionList,
  onOptionSelected: (SnapshotReference) -> Unit,
  scaffoldPadding: PaddingValues,
) {
  // The scaffold padding is consumed as window insets so descendants do not react to those insets
  // again. It is also combined with the theme's content padding, so the first and last items sit
  // clear of both. Rows are spaced by the theme's itemSpacing.
  LazyColumn(
    modifier = Modifier.consumeWindowInsets(scaffoldPadding),
    state = state,
    verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.itemSpacing),
    contentPadding = scaffoldPadding + PaddingValues(all = ConnectTheme.spacing.contentPadding)
  ) { ReasonForVisitListDispatch(options, onOptionSelected) }
}
