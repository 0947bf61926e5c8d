/*
 * Loads one physician on the presenter scope, caches it and hands it to the attached view. The
 * cached record then decides the favorite flag for back handling and the id for exit reports.
 */
package com.prinelio.client.ui.providers.detail

import android.content.Context
import com.prinelio.client.data.model.db.physician.Physician
import com.prinelio.client.ui.base.BasePresenter
import d.a.a.a.n.c.PhysicianDetailView
import d.a.a.d.c.DeepLinkOrchestrator
import d.a.a.d.d.FavoritesRepository
import d.a.a.d.d.PhysiciansRepository
import kotlinx.coroutines.launch

class PhysicianDetailPresenter(
    private val deepLinkOrchestrator: DeepLinkOrchestrator,
    private val favoritesRepository: FavoritesRepository,
    private val physiciansRepository: PhysiciansRepository
) : BasePresenter<PhysicianDetailView>() {

    // region State
    private var physician: Physician? = null
    // endregion

    // region Presenter Methods
    fun loadPhysician(physicianId: Int) {
        presenterScope.launch {
            // A null result ends the coroutine without changing the cache or calling the view; the
            // tabs are enabled only when locations is non-null and non-empty.
            val loaded = physiciansRepository.getPhysician(physicianId) ?: return@launch
            physician = loaded
            view?.bindPhysician(loaded, !loaded.locations.isNullOrEmpty())
        }
    }

    fun handleBack() {
        // False is passed before a load succeeds or when the repository reports no favorite.
        val isFavorite = physician?.let { favoritesRepository.isFavorite(it) } ?: false
        view?.handleBackNavigation(isFavorite)
    }

    fun reportViewExit(context: Context, isExiting: Boolean) {
        // The id is null until loadPhysician has cached a record.
        deepLinkOrchestrator.trackExit(
            context, isExiting, "provider", physician?.id
        )
    }
    // endregion
}
