package saveditems

import app.saved.ui.LoadSavedItemsJob
import com.prinelio.core.ui.saved.BaseSavedItemsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a pending reorder, if one waits (consumed once, so the same batch is never applied twice),
 * then reloads the saved list.
 */
class SavedPendingItemsJob(
    private val model: BaseSavedItemsViewModel<*, *>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The pending order is saved first, so the reload shows it.
        savePending(model)
        LoadSavedItemsJob(model, null).invoke(scope)
    }

    private suspend fun <I, D> savePending(model: BaseSavedItemsViewModel<I, D>) {
        val pending = model.pendingItems ?: return
        // Cleared before the save, so a later run finds nothing to apply.
        model.pendingItems = null
        // With no current list, the pending reorder is dropped.
        val order = model.items.value ?: return
        // A copy is passed, so the observed list is not changed in place.
        model.buildItemList(pending.item, pending.index, ArrayList(order))
    }
}
