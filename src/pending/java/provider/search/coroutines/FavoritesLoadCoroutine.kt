/*
 * Edits the favorites data store with a FavoritesClearTailLambda, then reloads the recent
 * physicians.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package provider.search.coroutines

import app.coroutines3.FavoritesClearTailLambda
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel

suspend fun FavoritesLoadCoroutine(viewModel: ProviderSearchViewModel) {
    (viewModel.favoritesRepository.get() as FavoritesRepository).dataStore.edit(FavoritesClearTailLambda(2, null))
    // The flag is set before the load call, so it is already true when that call starts.
    viewModel.loadingRecents = true
    viewModel.loadRecentPhysicians()
}
