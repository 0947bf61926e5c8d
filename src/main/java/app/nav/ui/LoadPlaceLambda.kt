/*
 * Loads a place by id and selects it with the given point key; if the id matches no place, it
 * returns without doing anything.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.nav.StartNavViewModel

internal suspend fun LoadPlaceLambda(model: StartNavViewModel, placeId: Int, pointKey: Int?) {
    val place = model.placesRepository.getPlace(placeId) ?: return
    model.selectPlace(place, pointKey)
}
