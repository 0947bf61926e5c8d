package com.prinelio.core.ui.saved

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import saveditems.SavedPendingItemsJob

// Removes the item, keeps it as the just-removed entry for undo and then starts SavedPendingItemsJob.
class RemoveItemAndNotify<T, S>(
    private val model: BaseSavedItemsViewModel<T, S>,
    private val item: T,
    private val index: Int,
    private val entry: S
) : suspend (CoroutineScope) -> Unit {

    /**
     * Order matters: the item is moved out first, then the just-removed entry is published with
     * its old index so undo can put it back there, and only then is the pending-items job
     * restarted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.moveItem(item)
        val name = with(model) { entry.titleOf() }
        model.pendingRemoval.value = BaseSavedItemsViewModel.JustRemovedItem(item, index, name)
        model.viewModelScope.launch(block = SavedPendingItemsJob(model, null))
    }
}
