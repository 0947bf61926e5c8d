/*
 * Suspends to fetch a place by id from the view model's repository, then selects it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package appointment

import com.prinelio.core.ui.appointment.AppointmentViewModel

suspend fun loadPlaceCoroutine(model: AppointmentViewModel, placeId: Int) {
    // A null lookup result returns early, so onPlaceSelected is not called.
    val place = model.placesRepository.getPlace(placeId) ?: return
    model.onPlaceSelected(place)
}
