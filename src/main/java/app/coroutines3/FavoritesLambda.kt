package app.coroutines3

import com.prinelio.core.data.repository.FavoritesRepository

class FavoritesLambda(
    val repository: FavoritesRepository,
    val itemId: Int
) {
    /**
     * Moves itemId to the front of the recent physicians in one dataStore update and returns the stored data.
     */
    suspend fun load(): Any? {
        return repository.dataStore.updateData { txn ->
            favoritesFetchBlock(itemId)(txn)
        }
    }

    suspend operator fun invoke(): Any? = load()
}
