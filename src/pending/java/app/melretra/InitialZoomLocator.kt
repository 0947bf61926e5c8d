/*
 * Centres the map on the user's location at zoom 11, or on the configured map centre if no
 * location is known, then fetches care groups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.melretra

import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.ui.care.map.MelreTraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private suspend fun CoroutineScope.InitialZoomLocator(model: MelreTraViewModel) {
    model.mapPositionState.value = MapPosition.LatLngZoom(
      model.userLocationLazy.value
        ?: model.configRepository.get().getMapCenter(),
      11f
    )
    // Throws if the scope has been cancelled, so the fetch never starts after cancellation.
    ensureActive()
    model.fetchCareGroups()
  }
