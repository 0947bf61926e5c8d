/*
 * Hilt view model that exposes the physicians repository's list as its own property and keeps a
 * list of strings in a state flow. The flow starts empty. The navigation-trigger repository is
 * injected lazily, so it is only built on its first get().
 */
package com.prinelio.core.ui.providers.landing

import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.PhysiciansRepository
import com.prinelio.core.ui.base.BaseViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProviderSearchLandingViewModel @Inject constructor(
    val favoritesRepository: FavoritesRepository,
    val navTriggerRepository: Lazy<NavTriggerRepository>,
    val physiciansRepository: PhysiciansRepository,
):BaseViewModel() {

    val physicianList = physiciansRepository.physicianList

    val mutableListState = MutableStateFlow<List<String>>(emptyList())
    /**
     * This is a read-only view of the same flow, so values written to mutableListState are what
     * collectors of listState see.
     */
    val listState = mutableListState.asStateFlow()
}
