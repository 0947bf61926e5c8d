package app.saved.ui

import com.prinelio.core.ui.saved.BaseSavedItemsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces the saved list wholesale with the freshly loaded entries.
 */
class LoadSavedItemsJob(
    private val model: BaseSavedItemsViewModel<*, *>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        load(model)
    }

    /**
     * The generic helper binds the star-projected type parameters so the loaded items can be
     * assigned to savedItems.
     */
    private suspend fun <I, D> load(model: BaseSavedItemsViewModel<I, D>) {
        // The assignment replaces the whole list; nothing from the previous value is kept.
        model.savedItems.value = model.onItemsReordered()
    }
}
