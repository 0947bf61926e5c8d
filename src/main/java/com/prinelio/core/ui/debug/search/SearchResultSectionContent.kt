/*
 * Item content for the vertical search debug list: each index becomes a column holding a divider
 * after the first section, the result's name as a title and a nested LazyRow of its scores. The
 * nested row's content is a SearchDebugRowLambda built from the same result and fragment.
 */
package com.prinelio.core.ui.debug.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.search.SearchDebugResult
import com.prinelio.core.platform.ui.theme.ConnectTheme
import app.ui2.SearchDebugRowLambda

/**
 * Draws one section of the vertical list: the result's name as a title, then a horizontal row of
 * its scores.
 */
class SearchResultSectionContent(
    val results: List<SearchDebugResult>,
    val fragment: SearchDebugFragment
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index at or past results.size throws here, before anything is drawn.
        val result = results.get(index)
        // A Column stacks divider, title and row top to bottom, so the divider adds height rather
        // than overlapping the title.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sections are separated by dividers, and index 0 has none above it, so three sections
            // get two dividers.
            if (index > 0) HorizontalDivider()
            // The title is padded on every side by the same theme value that the nested row
            // applies only horizontally.
            Text(
                modifier = Modifier.padding(ConnectTheme.dimensions.padding),
                text = result.name,
                style = ConnectTheme.typography.title
            )
            // The nested row scrolls horizontally inside the section, with padding only at its
            // left and right edges.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = ConnectTheme.dimensions.padding),
                content = remember(result, fragment) { SearchDebugRowLambda(result, fragment) }
            )
        }
    }
}
