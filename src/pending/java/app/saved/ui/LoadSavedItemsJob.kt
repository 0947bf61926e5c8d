/*
 * Sets savedItems to what onItemsReordered returns for this view model.
 */
package app.saved.ui

import com.prinelio.core.ui.saved.BaseSavedItemsViewModel

private suspend fun BaseSavedItemsViewModel.loadSavedItems() {
    savedItems.value = onItemsReordered()
}
