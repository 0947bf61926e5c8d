package app.coroutines3

import com.prinelio.core.data.repository.FavoritesRepository

class FavoritesLambda(
    val repository: FavoritesRepository,
    val itemId: Int
) {
    /**
     * Reads itemId inside one dataStore transaction and returns whatever get yields.
     */
    suspend fun load(): Any? {
        return repository.dataStore.transact { txn ->
            txn.get(itemId)
        }
    }
}
