/*
 * Fills a lazy list with one entry per saved item and hands key, content type and item content to
 * lambda classes from the core saved-items package. Run as a LazyListScope block, it gives the
 * content lambda the fragment, drag-to-reorder state, reorder callback and enabled flag, and
 * routes keys through a CallbackRouter bound to the fragment.
 */
package app.ui.saved

import app.ui.handlers.CallbackRouter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import com.prinelio.core.ui.saved.BaseSavedItemsFragment
import com.prinelio.core.ui.saved.ContentTypeLambda
import com.prinelio.core.ui.saved.ItemContentLambda
import com.prinelio.core.ui.saved.ItemKeyLambda
import com.prinelio.core.ui.widget.drag.DragToReorderState

internal class SavedItemsListBuilder(
    private val itemContent: @Composable LazyItemScope.(Int, Any) -> Unit,
    private val fragment: BaseSavedItemsFragment,
    private val dragState: DragToReorderState,
    private val items: List<Any>,
    private val onReorder: (Any?) -> Unit,
    private val enabled: Boolean,
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope) {
        val keyLambda = CallbackRouter(fragment, 9)
        // With an empty items list, count is zero and no entries are added.
        lazyListScope.items(
            count = items.size,
            key = ItemKeyLambda(keyLambda, items),
            contentType = ContentTypeLambda(items),
            itemContent = ItemContentLambda(
                itemContent,
                fragment,
                dragState,
                items,
                onReorder,
                enabled
            )
        )
    }
}
