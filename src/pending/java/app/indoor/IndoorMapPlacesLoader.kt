/*
 * Loads places through the view model's places repository when invoked, returning that call's
 * result.
 */
package app.indoor

import com.prinelio.core.ui.indoor.window.IndoorMapWindowViewModel

class IndoorMapPlacesLoader(
    private val viewModel: IndoorMapWindowViewModel
) {
    suspend operator fun invoke() =
        viewModel.placesRepository.loadPlaces()
}
