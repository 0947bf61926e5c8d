/*
 * Exposes the repository's tempSitesFlow as state through stateInViewModel, with an empty list as
 * the initial value.
 */
package com.prinelio.core.ui.debug.pcap

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PcapSiteListViewModel @Inject constructor(
    placesRepository: PlacesRepository
) : BaseViewModel() {

    val sites = placesRepository.tempSitesFlow
        .stateInViewModel(listOf())
}
