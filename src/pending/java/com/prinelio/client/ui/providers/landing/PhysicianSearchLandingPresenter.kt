/*
 * On each resume, reads the current name and city filters from the physicians repository, sends
 * them to the view with an is-filtered flag and a filter count, then shows the saved favorites as
 * the results.
 */
package com.prinelio.client.ui.providers.landing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.client.core.data.repository.FavoritesRepository
import app.client.core.data.repository.PhysiciansRepository
import app.client.core.ui.physicians.landing.PhysicianSearchView
import com.prinelio.client.ui.base.BasePresenter

class PhysicianSearchLandingPresenter(
    private val favoritesRepository: FavoritesRepository,
    private val physiciansRepository: PhysiciansRepository
) : BasePresenter<PhysicianSearchView>() {

    /**
     * Called by the lifecycle through the annotation, not from code.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshPageState() {
        launch {
            // update search filters
            physiciansRepository.run {
                // Read once into locals so the flag matches the values shown; the view counts as
                // filtered when either value is non-null.
                val name = filteredName
                val city = filteredCity
                view?.setSearchFilters(
                    name,
                    city,
                    name != null || city != null,
                    filterCount = filterCount()
                )

                // update favorites list
                view?.showResults(physicians = favoritesRepository.loadFavorites())
            }
        }
    }
}
