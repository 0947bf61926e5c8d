package searchtasks

import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Body of PlaceSearchViewModel.requestSuggestions: runs the type-ahead search for [query].
 */
class TypeAheadTask(
    private val viewModel: PlaceSearchViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing here filters the query, so an empty string reaches performTypeAheadSearch as it
        // is.
        viewModel.performTypeAheadSearch(query)
    }
}
