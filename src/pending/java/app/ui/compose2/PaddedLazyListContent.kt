/*
 * Builds the scaffold body for a menu list. It returns a lambda taking the scaffold's padding and
 * lays out a full-size lazy column. The column applies only the top inset as padding, and it uses
 * navigation-bar padding plus vertical spacing as content padding.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.ui.moremenu.MoreMenuItemsContent

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.getNavBarPadding
import com.prinelio.core.ui.widget.extensions.plus

/**
 * contentOffset equals the label's start in ActionLinkRow, which is the gap plus icon size plus
 * horizontal spacing. For example, 12dp, 24dp and 16dp give 52dp. Consuming the insets keeps
 * children from applying them a second time.
 */
fun PaddedLazyListContent(
    items: List<*>,
    onItemClick: Function2<*, *, *>
): @Composable (PaddingValues) -> Unit = { padding ->
    val contentOffset = ConnectTheme.spacing.itemGap +
        (ConnectTheme.dimensions.icon.size + ConnectTheme.spacing.horizontal)
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = padding.calculateTopPadding())
            .consumeWindowInsets(padding),
        contentPadding = getNavBarPadding() + PaddingValues(vertical = ConnectTheme.spacing.vertical),
        content = remember(items, onItemClick, contentOffset) {
            // Remembering with these keys rebuilds the list content only when the items, the click
            // handler or the offset change, and the offset is passed as its raw value.
            MoreMenuItemsContent(items, onItemClick, contentOffset.value)
        }
    )
}
