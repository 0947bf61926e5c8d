/*
 * Loads every available language and the current language selection from the physicians repository
 * inside a UI coroutine and shows both in the view.
 */
package com.prinelio.client.ui.search.filter.language

import com.prinelio.client.ui.base.BasePresenter
import app.core.main.ui.search.filter.contract.LanguageFilterContract
import app.core.main.ui.search.filter.language.LanguageFilterView
import app.core.main.data.repository.PhysiciansRepository
import kotlinx.coroutines.launch

class LanguageFilterPresenter(private val physiciansRepository: PhysiciansRepository) :
    BasePresenter<LanguageFilterView>(), LanguageFilterContract {

    override fun loadLanguages() {
        uiScope.launch {
            // The view is checked only after both values are read, so results are dropped if it
            // detached.
            view?.showLanguages(physiciansRepository.getLanguages(), physiciansRepository.selectedLanguages)
        }
    }
}
