/*
 * Produces favorites data with savedPhysicianIds set to an empty list, through the type's copy
 * function.
 */
package app.coroutines3

import com.prinelio.core.model.store.FavoritesData

class FavoritesEmptyListLambda : suspend (FavoritesData) -> FavoritesData {
    override suspend fun invoke(it: FavoritesData): FavoritesData = it.copy(savedPhysicianIds = emptyList())
}
