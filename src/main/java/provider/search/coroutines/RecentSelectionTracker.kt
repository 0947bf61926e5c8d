/*
 * Records a "SearchRecentSelected" analytics event for a chosen provider. It first looks up
 * whether the physician is a favorite, so the event carries that flag with the name, id and list
 * index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package provider.search.coroutines

import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel
import com.prinelio.core.util.AnalyticsManager

suspend fun RecentSelectionTracker(
    physician: Physician,
    index: Int,
    viewModel: ProviderSearchViewModel
) {
    // The tracking call runs only after this suspending lookup returns.
    val isFavorite =
        (viewModel.favoritesRepository.get() as FavoritesRepository).isPhysicianFavorite(physician)
    AnalyticsManager.trackEvent(
        "SearchRecentSelected", mapOf(
            "searchType" to "provider",
            "resultName" to physician.displayName,
            "resultId" to physician.id,
            "index" to index,
            "isFavorite" to isFavorite
        )
    )
}
