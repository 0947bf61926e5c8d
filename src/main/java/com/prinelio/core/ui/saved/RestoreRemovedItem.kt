/*
 * Runs as a suspend block that passes a just-removed item to showUndoSnackbar and then starts
 * SavedPendingItemsJob again.
 */
package com.prinelio.core.ui.saved

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import saveditems.SavedPendingItemsJob

class RestoreRemovedItem<T>(
    private val model: BaseSavedItemsViewModel<T, *>,
    private val removedItem: BaseSavedItemsViewModel.JustRemovedItem<T>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.showUndoSnackbar(removedItem)
        // Launched on viewModelScope rather than the given scope, so the job is not a child of
        // that scope.
        model.viewModelScope.launch(block = SavedPendingItemsJob(model, null))
    }
}
