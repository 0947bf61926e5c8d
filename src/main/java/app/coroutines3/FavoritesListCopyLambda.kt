package app.coroutines3

import com.prinelio.core.model.store.FavoritesData
import com.prinelio.core.model.store.SavedLocation

/**
 * The given list replaces the stored one outright; nothing from the old second property is kept.
 */
internal class FavoritesListCopyLambda(
    @JvmField val `$favorites`: List<SavedLocation>,
) : suspend (FavoritesData) -> FavoritesData {
    // Replaces only the second property; all others keep their current values.
    override suspend fun invoke(
        data: FavoritesData,
    ): FavoritesData = data.copy(data.component1(), `$favorites`)

    /** The form the saved-places screen calls, with the unused continuation slot. */
    constructor(favorites: List<SavedLocation>, completion: kotlin.coroutines.Continuation<Unit>?) : this(favorites)
}
