/*
 * Performs one of three dashboard operations chosen by the mode given at construction. Mode 0
 * launches removal of a card by id. Mode 1 refreshes the wait times shown in a MelreTra card's
 * markers. Any other mode refreshes an EHR card's place data. Cards of any other type are returned
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dashboard

import androidx.lifecycle.viewModelScope
import app.dashboard.coroutines.RemoveCardLambda
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.map.CareMarkerData
import com.prinelio.core.model.local.map.CareMarkerPlaceData
import com.prinelio.core.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.launch

class DashboardCardMapper(private val viewModel: DashboardViewModel, private val mode: Int) :
    Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val cardId = obj as String
                // Removal runs in the view model's scope, and Unit returns before it finishes.
                viewModel.viewModelScope.launch(block = RemoveCardLambda(viewModel, cardId, null))
                return Unit
            }

            1 -> {
                val cardData = obj as DashboardCardData
                // Only MelreTra cards carry markers; any other card comes back as the same
                // instance.
                if (cardData !is DashboardCardData.MelreTra) {
                    return cardData
                }
                // Rebuild the markers with the latest known wait time of each place
                val markerData = cardData.markerData.map { marker ->
                    CareMarkerData(
                        marker.position,
                        marker.places.map { place ->
                            CareMarkerPlaceData(
                                place.placeId,
                                place.careGroupIconUrls,
                                viewModel.waitTimesByPlaceId[place.placeId]?.waitTimeMinsNullable,
                            )
                        },
                        marker.isSelected,
                    )
                }
                // A new card is built, and places absent from waitTimesByPlaceId get a null wait
                // time.
                return DashboardCardData.MelreTra(
                    cardData.card,
                    cardData.fallbackLatLng,
                    cardData.careGroupIconData,
                    markerData,
                )
            }

            else -> {
                // Unlike mode 1, this branch accepts null and returns it unchanged.
                val cardData = obj as DashboardCardData?
                if (cardData !is DashboardCardData.EHR) {
                    return cardData
                }
                // toMap copies the cache, so later cache changes don't reach this card.
                return DashboardCardData.EHR(cardData.card, viewModel.placeCache.toMap())
            }
        }
    }
}
