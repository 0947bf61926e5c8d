/*
 * Builds a transform that puts the id first in recentPhysicianIds; for example, 7 on [5, 7] gives
 * [7, 5].
 */
package app.coroutines3

import com.prinelio.core.model.store.FavoritesData

internal fun favoritesFetchBlock(siteOrThoughtId: Int): suspend (FavoritesData) -> FavoritesData = {
    val newList = mutableListOf(siteOrThoughtId).apply { addAll(it.recentPhysicianIds) }

    it.copy(
        recentPhysicianIds = newList.distinct(),
    )
}
