/*
 * Writes the stored favorite flag into the detail view model's current state and syncs that
 * physician's favorite through the favorites repository; a null state is left untouched.
 */
package com.prinelio.core.ui.providers.detail

import kotlinx.coroutines.flow.update

class ProviderDetailFavoriteUpdater(
    private val detailViewModel: ProviderDetailViewModel,
    private val initialFavorite: Boolean,
) {
    suspend fun update() {
        with(detailViewModel) {
            val favoriteValue = initialFavorite
            detailState.update { current ->
                current?.copy(isSaved = favoriteValue)
                    ?.also { favoritesRepository.get().syncFavoritePhysician(it.physician.id, favoriteValue, null) }
            }
        }
    }
}
