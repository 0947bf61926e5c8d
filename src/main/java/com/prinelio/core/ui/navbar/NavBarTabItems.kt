/*
 * Lays out the tabs across a row with an animated weight for each tab. A tab that becomes hidden
 * shrinks toward zero width before it is removed, and a tab that becomes visible grows back to
 * weight 1. Each item forwards its tab to onTabSelected when clicked.
 */
package com.prinelio.core.ui.navbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prinelio.core.platform.ui.theme.ConnectTheme

class NavBarTabItems(
    val tabs: List<NavBarViewModel.NavBarTab>,
    val onTabSelected: (NavBarViewModel.NavBarTab) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        // The animation state is tied to each tab's position in the list, so a tab keeps its
        // animation only while its index stays the same.
        tabs.forEachIndexed { index, tab ->
            val animSize by animateFloatAsState(targetValue = if (tab.visible) 1f else 0.0001f)
            // A hidden tab stays composed until its weight has shrunk away.
            if (tab.visible || animSize > 0.0001f) {
                // Only the tab at index 0 gets start padding.
                val modifier = with(scope) {
                    // A Row weight must be greater than zero. For this reason the hidden target is
                    // 0.0001f rather than 0, and it doubles as the cutoff below which the tab is
                    // dropped.
                    Modifier
                        .padding(start = if (index < 1) ConnectTheme.spacing.small else 0.dp)
                        .weight(animSize, true)
                }
                scope.NavBarItem(modifier, tab) { onTabSelected(tab) }
            }
        }
    }
}
