/*
 * Supplies the language options and applies the chosen one to the shared search filter. Options
 * load once from PhysiciansRepository when the view model starts. On each change the choice is
 * logged together with its previous value, then written into the repository's filter state.
 */
package com.prinelio.core.ui.search.filter.language

import androidx.lifecycle.viewModelScope

import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.model.db.physician.PhysicianLanguage
import com.prinelio.core.ui.search.filter.base.BaseFilterSingleSelectViewModel
import com.prinelio.core.util.AnalyticsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageFilterViewModel @Inject constructor(val physiciansRepository: PhysiciansRepository) :
    BaseFilterSingleSelectViewModel<PhysicianLanguage>() {
    override val placeholder: String = "language"

    init {
        // The language options are loaded once, when the view model is created, off the main caller.
        viewModelScope.launch {
            loadItems(physiciansRepository)
        }
    }

    override fun PhysicianLanguage.itemLabel(): String = label

    override fun onSelectionChanged(selected: PhysicianLanguage?) {
        // The last argument is read from filterState before filterStateFlow is updated below, so
        // it holds the language in effect before this change.
        AnalyticsManager.trackFilterOptionSelected(
            placeholder,
            selected?.label,
            physiciansRepository.filterState.value.language?.label
        )

        // update applies copy to the current value, so other filter fields are kept, and a null
        // selection stores a null language.
        physiciansRepository.filterStateFlow.update { current ->
            current.copy(language = selected)

        }
    }
}
