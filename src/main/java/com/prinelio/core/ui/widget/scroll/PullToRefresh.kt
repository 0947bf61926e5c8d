/*
 * Wraps the Material 3 pull-to-refresh container so that callers get theme colors and a
 * top-centered indicator by default. The caller owns the refresh flag: onRefresh runs once the
 * user pulls far enough, and the spinner stays visible until the caller sets isRefreshing back to
 * false.
 */
package com.prinelio.core.ui.widget.scroll

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.prinelio.core.platform.ui.theme.ConnectTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    alignment: Alignment = Alignment.TopStart,
    containerColor: Color = ConnectTheme.colors.surface,
    contentColor: Color = ConnectTheme.colors.primary.main,
    content: @Composable BoxScope.() -> Unit
) {
    // One state object drives both the box and its indicator, so a state passed in by the caller
    // also sets the indicator's pull progress. The alignment parameter only places the content,
    // and the indicator is always pinned to the top center.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        contentAlignment = alignment,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = containerColor,
                color = contentColor,
            )
        },
        content = content,
    )
}
