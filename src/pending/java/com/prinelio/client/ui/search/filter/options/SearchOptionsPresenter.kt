/*
 * Shows the saved specialty and language selections in the search options view. It also shows the
 * clear control when either filter holds a value.
 */
package com.prinelio.client.ui.search.filter.options

import com.prinelio.client.ui.base.BasePresenter
import app.core.client.ui.search.filter.options.SearchOptionsView
import app.core.client.data.repository.PhysiciansRepository
import kotlinx.coroutines.launch

class SearchOptionsPresenter(
        //Interactors
        val physiciansRepository: PhysiciansRepository
): BasePresenter<SearchOptionsView>() {

    //Public Methods
    fun loadSelectedFilters() {
        // Both values are read right away, but each is shown only if the repository reports it as
        // saved, and that check runs inside the coroutine.
        val specialty = physiciansRepository.specialty
        uiScope.launch {
            if (physiciansRepository.hasSavedSpecialty()) {
                view?.showSpecialty(specialty)
            }
        }

        val language = physiciansRepository.language
        uiScope.launch {
            if (physiciansRepository.hasSavedLanguage()) {
                view?.showLanguage(language)
            }
        }

        // This runs without waiting for the launched coroutines; clear is visible when specialty
        // or language is non-null.
        val allFiltersCleared = specialty != null || language != null
        view?.setClearVisible(allFiltersCleared)
    }
}
