/*
 * Takes the pending items once and clears them, so a repeated call returns early. It then rebuilds
 * the list from the saved items' keys.
 */
package app.saved.ui

import com.prinelio.core.ui.saved.BaseSavedItemsViewModel

private suspend fun BaseSavedItemsViewModel.savePendingItems() {
    with (pendingItems ?: return) {
        pendingItems = null
        val pendingIds = savedItems.value?.map { keyFor(it) } ?: return
        buildItemList(item, index, pendingIds)
    }
}
