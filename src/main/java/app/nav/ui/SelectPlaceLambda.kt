/*
 * Starts navigation to a chosen place. It resets the disclosure flag, clears any active route and
 * logs an analytics event, then saves the place as recent. After that it either publishes a
 * navigation instruction for the place or falls back to launching a route action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.nav.PlaceNavigationInstruction
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.util.AnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun SelectPlaceLambda(model: StartNavViewModel, place: Place, navigate: Boolean, pointKey: Int?) {
    model.disclosureShown = false
    model.routingRepository.clearRoute()
    AnalyticsManager.trackEvent(
        "LetsGoPlace",
        mutableMapOf<String, Any>().apply {
            put("destinationId", place.id)
            put("destinationName", place.name)
            // The index entry is added only when a point key exists, so a pointKey of 3 adds
            // index=3.
            if (pointKey != null) {
                put("index", pointKey)
            }
        }
    )
    // The function waits for this IO-dispatcher save before it looks up the instruction.
    withContext(Dispatchers.IO) {
        model.favoritesRepository.get().saveRecentPlace(place.id)
    }
    val instruction =
        if (navigate) {
            model.placesRepository.getNavigationInstruction(place)
        } else {
            null
        }
    if (instruction != null) {
        model.placeNavTrigger.update {
            PlaceNavigationInstruction(place.id, instruction)
        }
    } else {
        val siteId = place.id
        model.placeNavTrigger.update {
            null
        }
        model.viewModelScope.launch {
            PlaceRouteAction(model, siteId).run()
        }
    }
}
