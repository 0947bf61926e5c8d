/*
 * Runs a favorites refresh by passing a FavoritesPhysicianIdsLoader, built from the same
 * repository, to the repository's dataStore.updateData and returning that call's result.
 */
package app.coroutines3

import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.model.store.FavoritesData
import kotlinx.coroutines.CoroutineScope

internal class FavoritesFetchLambda(
    @JvmField val `$repository`: FavoritesRepository,
) : suspend (CoroutineScope) -> FavoritesData {
    /**
     * The CoroutineScope argument is never used.
     */
    override suspend fun invoke(
        scope: CoroutineScope,
    ): FavoritesData = `$repository`.dataStore.updateData(FavoritesPhysicianIdsLoader(`$repository`))
}
