/*
 * Re-sorts the care list and publishes it as the page state, but may wait for a location first. A
 * RANK sort with no userLatLng and isFeatureEnabledLazy false shows loading and returns without
 * sorting. A DISTANCE sort waits when every selected place lacks a distance, and an empty
 * selection counts as that case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.care.map

import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.care.map.MelreTraViewModel.PageState
import com.prinelio.core.ui.care.map.MelreTraViewModel.PageState.CareData
import com.prinelio.core.ui.care.map.MelreTraViewModel.SortState
import kotlinx.coroutines.withContext

internal suspend fun MelreTraViewModel.RefreshCareList(
    sortType: SortType,
    careData: CareData
) {
    if (sortType == SortType.RANK && userLatLng == null && !isFeatureEnabledLazy.value) {
        pageState.value = PageState.Loading
        locationRepository.get().awaitLocationDefault()
        showLoading()
        return
    } else if (sortType == SortType.DISTANCE) {
        val currentSelection = lastSelectionState.value
        //wait for a location when no listed place has a distance yet
        if (currentSelection != null && currentSelection.all { it.summary.distanceFeet == null }) {
            pageState.value = PageState.Loading
            locationRepository.get().awaitLocationDefault()
        }
    }

    withContext(dispatchers.io) {
        createPlaceList(sortType)
    }

    // The existing sort options are kept and only the selected sort type changes.
    pageState.value = careData.copy(sortState = SortState(careData.sortState.sortOptions, sortType))
}
