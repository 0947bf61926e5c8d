/*
 * Renders the place-search type-ahead panel as a single lazy list. Rows for the current suggestion
 * results come first, then rows for recent searches, and a tap in either section goes to the same
 * onSuggestionClick callback. Each row is a SuggestionRow, a full-width tappable line with an
 * optional search icon and a label. Helper builders supply each section's per-row key, content
 * type and content from the same list that sets its row count.
 */
package com.prinelio.core.ui.places.search.panel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.places.search.PlaceSearchViewModel

@Composable
public fun SuggestionRow(
  modifier: Modifier = Modifier,
  label: String,
  showIcon: Boolean,
  onClick: () -> Unit,
) {
  // clickable comes before padding in the chain, so the padded area is part of the touch target,
  // not only the text.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clickable(onClick = onClick)
      .padding(
        horizontal = ConnectTheme.spacing.large,
        vertical = ConnectTheme.spacing.medium,
      ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (showIcon) {
      // The icon has no content description, and its gray tint is a fixed color rather than one
      // taken from the theme.
      Icon(
        imageVector = Icons.Rounded.Search,
        contentDescription = null,
        modifier = Modifier
          .padding(
            start = ConnectTheme.spacing.extraSmall,
            end = ConnectTheme.spacing.large,
          )
          .size(ConnectTheme.sizes.icon.medium),
        tint = Color(0xFF969696),
      )
    }

    Text(
      text = label,
      color = ConnectTheme.color.content.primary,
      style = ConnectTheme.typography.body,
    )
  }
}

@Composable
public fun TypeAheadPanelContent(
  modifier: Modifier = Modifier,
  bottomPadding: Dp = 0.dp,
  state: LazyListState = rememberLazyListState(),
  data: PlaceSearchViewModel.BottomPanel.TypeAhead,
  recentSearches: List<TypeAheadSuggestion>,
  onRecentsClearClick: () -> Unit,
  onSuggestionClick: (TypeAheadSuggestion) -> Unit,
) {
  // bottomPadding is added after the last row, so the end of the list can scroll clear of anything
  // drawn over the bottom edge.
  LazyColumn(
    modifier = modifier,
    state = state,
    contentPadding = PaddingValues(
      bottom = bottomPadding,
    ),
  ) {
    // Suggestion keys are plain Int indexes and recent keys are strings, so the two sections never
    // share a key: suggestion 0 gets key 0 and recent 0 gets key "recent-0".
    val suggestionKey: (Int, TypeAheadSuggestion) -> Any = { index, _ -> index }
    val recentKey: (Int, TypeAheadSuggestion) -> Any = { index, _ -> "recent-$index" }

    val items = data.results
    // Each section is added only when its list is non-empty, so with both lists empty the panel
    // shows no rows.
    if (items.isNotEmpty()) {
      val itemContent = SuggestionRowContent(
        items,
        onSuggestionClick,
      )
      items(
        items.size,
        SuggestionRowKey(suggestionKey, items),
        SuggestionRowContentType(items),
      ) { index ->
        itemContent(this, index)
      }
    }

    val items_1 = recentSearches
    if (items_1.isNotEmpty()) {
      val itemContent_1 = RecentSearchRowContent(
        items_1,
        onSuggestionClick,
      )
      // Recent-search rows. They use their own key function and the same click handler as the
      // suggestion rows.
      items(
        items_1.size,
        RecentSearchRowKey(recentKey, items_1),
        RecentSearchRowContentType(items_1),
      ) { index ->
        itemContent_1(this, index)
      }
    }
  }
}
