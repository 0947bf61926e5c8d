package com.prinelio.core.ui.search.filter.site

import androidx.lifecycle.viewModelScope
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.MappedSite
import com.prinelio.core.ui.search.filter.base.BaseFilterSingleSelectViewModel
import com.prinelio.core.util.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import G0.SiteFilterLoader

/**
 * Manages the state and logic for the site selection filter.
 * Inherits common single-selection filter operations from [BaseFilterSingleSelectViewModel].
 */
@HiltViewModel
class SiteFilterViewModel @Inject constructor(
    val placesRepository: PlacesRepository
) : BaseFilterSingleSelectViewModel<MappedSite>() {

    override val filterName: String = "site"

    // Entry with a negative id, which stands for no selected site
    val emptySite = MappedSite(-1, -1, "")

    init {
        // Loading starts at construction in viewModelScope and is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(block = SiteFilterLoader(this))
    }

    /**
     * Entries with a negative id, such as emptySite, get no label, so the placeholder title is
     * shown instead.
     */
    override fun MappedSite.getItemLabel(): String? = takeIf { it.id >= 0 }?.displayName

    override fun isSearchEnabled(): Boolean = false

    override fun onSelectionChanged(item: MappedSite?) {
        // Compared against the repository's current site so that re-picking the active site
        // neither logs analytics nor re-emits the selection.
        val currentSite = placesRepository.selectedSite.value
        // Negative ids count as no selection
        val isSame = item?.takeIf { it.id >= 0 }?.id == currentSite?.id
        if (!isSame) {
            AnalyticsManager.trackFilterOptionSelected(
                filterName = filterName,
                selectedOption = item?.displayName,
                currentOption = currentSite?.displayName
            )
            // Written only after tracking so the event still reads the previous site as
            // currentOption.
            placesRepository.mutableSelectedSite.value = item
        }
    }
}
