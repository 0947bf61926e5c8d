package app.debug.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Lazy-list item content as a class, so the title and selection callback travel with the item
 * instead of a captured lambda.
 */
class StickyHeaderItem(
    val title: String,
    val onSelect: (String) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Surface(
            shadowElevation = ConnectTheme.elevation.medium,
            content = ConnectTextFieldContent(title, onSelect),
        )
    }
}
