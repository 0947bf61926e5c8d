package app.coroutines3

import com.prinelio.core.model.store.FavoritesData

/**
 * The given list replaces the fourth property outright, with nothing merged from the stored value.
 */
internal class FavoritesCopyLambda(
    @JvmField val `$favorites`: List<FavoritePhysician>,
) : suspend (FavoritesData) -> FavoritesData {
    // Replaces only the fourth property; all others keep their current values.
    override suspend fun invoke(
        data: FavoritesData,
    ): FavoritesData = data.copy(data.component1(), data.component2(), data.component3(), `$favorites`)
}
