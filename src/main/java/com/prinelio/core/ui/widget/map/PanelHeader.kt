package com.prinelio.core.ui.widget.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import com.prinelio.core.ui.widget.scroll.DragHandle
import kotlinx.coroutines.launch

/**
 * Header of a panel in an anchor sheet: the drag handle, then [title] with [topEndOverride] at its
 * end, or, without one, a button that expands or collapses the sheet. The header is at least
 * [headerHeightPx] tall.
 */
@Composable
fun PanelHeader(
    modifier: Modifier = Modifier,
    headerHeightPx: Float = 0f,
    title: String,
    anchorState: AnchorSheetState,
    topEndOverride: (@Composable () -> Unit)? = null,
) {
    // The height arrives in pixels and is turned into dp with the current density. With the
    // default of 0 the header has no minimum height.
    val minHeight = with(LocalDensity.current) { headerHeightPx.toDp() }
    // toggle() suspends, so it runs in this scope, which is tied to the header's place in the
    // composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight),
    ) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            DragHandle()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = ConnectTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the title all the width left over, so the end slot always keeps its
            // size. A long title wraps to two lines and then ends in an ellipsis.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = ConnectTheme.typography.title,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // An override takes the place of the toggle button, so the header then offers no
            // expand or collapse control of its own.
            if (topEndOverride != null) {
                topEndOverride()
            } else {
                // An expanded sheet shows a down arrow, because toggling it goes down to the
                // partial anchor. Any other state shows an up arrow.
                val expanded = anchorState.currentValue == AnchorSheetValue.Expanded
                IconButton(onClick = { scope.launch { anchorState.toggle() } }) {
                    Icon(
                        imageVector = if (expanded) Icons.Rounded.KeyboardArrowDown else Icons.Rounded.KeyboardArrowUp,
                        contentDescription = stringResource(anchorState.currentValue.actionLabelRes),
                    )
                }
            }
        }
    }
}
