/*
 * Loads the specialty list in the UI coroutine scope and passes it to the view with the current
 * selection, so the view can mark the selected specialty.
 */
package com.prinelio.client.ui.search.filter.specialty

import com.prinelio.client.ui.base.BasePresenter
import app.core.client.ui.search.filter.common.LanguageFilterContract
import app.core.client.ui.search.filter.specialty.SpecialtyFilterView
import app.core.client.data.repository.PhysiciansRepository
import kotlinx.coroutines.launch

class SpecialtyFilterPresenter(
        //Interactors
        val physiciansRepository: PhysiciansRepository
): BasePresenter<SpecialtyFilterView>(), LanguageFilterContract {

    //Public Methods
    override fun loadSpecialties() {
        // Nothing is shown if the view has been detached by the time the coroutine runs.
        uiScope.launch {
            view?.showSpecialties(
                physiciansRepository.getSpecialties(),
                physiciansRepository.specialty
            )
        }
    }

}
