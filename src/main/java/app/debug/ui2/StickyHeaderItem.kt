/*
 * Sticky header item that wraps content built from the title and selection callback in a Surface
 * with medium shadow elevation, so it appears raised above the scrolling rows.
 */
package app.debug.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.prinelio.core.platform.ui.theme.ConnectTheme

class StickyHeaderItem(
    val title: String,
    val onSelect: (String) -> Unit,
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(p1) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content(p1: LazyItemScope) {
        Surface(
            shadowElevation = ConnectTheme.elevation.medium,
            content = ConnectTextFieldContent(title, onSelect) as (@Composable () -> Unit),
        )
    }
}
