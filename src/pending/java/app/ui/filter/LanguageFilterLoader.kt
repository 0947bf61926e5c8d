/*
 * Fills the language filter by passing the repository's ranked ids and the current config's
 * language selection to the view model's selectOption.
 */
package app.ui.filter

import com.prinelio.core.ui.search.filter.language.LanguageFilterViewModel

internal class LanguageFilterLoader(private val viewModel: LanguageFilterViewModel) {

    suspend fun load() {
        val orderedLanguages = viewModel.physiciansRepository.getRankedIds()
        val currentPrefs = viewModel.physiciansRepository.configLazy.value.value

        viewModel.selectOption(currentSelected = orderedLanguages, filtersSelected = currentPrefs.language)
    }
}
