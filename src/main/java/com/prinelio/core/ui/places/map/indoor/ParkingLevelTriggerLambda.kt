/*
 * Suspend lambda that looks up the saved parking's point of interest and, if one is found, posts a
 * level-parking dialog trigger for the site on the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.map.indoor

import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.parking.SavedParking

import kotlinx.coroutines.CoroutineScope

internal class ParkingLevelTriggerLambda(
	private val viewModel: IndoorMapViewModel,
	private val parking: SavedParking,
	private val site: Site
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A null lookup returns early, so the trigger keeps its previous value.
    val poi = viewModel.placesRepository.getPoi(parking.poiLocation) ?: return
    viewModel.levelParkingDialogTrigger.value = IndoorMapViewModel.LevelParkingDialogTrigger(site, poi)
  }
}
