/*
 * Collects bottom-panel values, clears the map's buildings for list-style panels, and turns each
 * panel into an analytics event. The fragment's analyticsEvent field holds the event that is
 * currently open. A new, different event ends that one, replaces it and is then logged. Values
 * that map to no event, such as null or Loading, leave the open event in place.
 */
package com.prinelio.core.ui.places.search

import com.prinelio.core.model.local.analytics.AnalyticsEventData
import com.prinelio.core.ui.places.search.PlaceSearchViewModel.BottomPanel
import com.prinelio.core.util.AnalyticsManager
import kotlinx.coroutines.flow.FlowCollector

class PlaceSearchAnalyticsCollector(
    val fragment: PlaceSearchFragment
) : FlowCollector<BottomPanel?> {


    override suspend fun emit(value: BottomPanel?) {
        // Loading clears buildings but has no case below, so it logs no event.
        val clearBuildings =
            (value is BottomPanel.Explore) ||
                    (value is BottomPanel.TypeAhead) ||
                    (value is BottomPanel.Loading) ||
                    (value is BottomPanel.PlaceResults)

        if (clearBuildings) {
            fragment.mapFragment?.clearBuildings()
        }

        // Example: a PlaceGroup whose places have ids 4 and 9 yields PlaceGroupPanel with placeIds
        // [4, 9], and a PlaceSelection with isParking true gets type "parking".
        val newEvent = when (value) {
            is BottomPanel.Explore -> {
                AnalyticsEventData(
                    name = "PlaceExplorePanel"
                )
            }

            is BottomPanel.TypeAhead -> {
                AnalyticsEventData(
                    name = "PlaceSearchPanel"
                )
            }

            is BottomPanel.PlaceResults -> {
                // Results subtypes other than the three matched below are logged with an empty
                // params map.
                AnalyticsEventData(
                    name = "PlaceResultsPanel",
                    params = when (value) {
                        is BottomPanel.PlaceResults.SearchResults -> mapOf(
                            "keyword" to value.searchTerm
                        )

                        is BottomPanel.PlaceResults.CategoryResults -> mapOf(
                            "categoryIds" to (value.categoryIds)
                        )

                        is BottomPanel.PlaceResults.CuratedResults -> mapOf(
                            "listId" to value.listId
                        )

                        else -> emptyMap()
                    }
                )
            }

            is BottomPanel.PlaceGroup -> {
                AnalyticsEventData(
                    name = "PlaceGroupPanel",
                    params = mapOf(
                        "placeIds" to (value.places.map { it.place.id })
                    )
                )
            }

            is BottomPanel.Detail.PlaceSelection -> {
                AnalyticsEventData(
                    name = "PlaceDetailPanel",
                    params = mapOf(
                        "placeId" to value.place.id,
                        "placeName" to value.place.name,
                        "type" to if (value.isParking) "parking" else "place"
                    )
                )
            }

            is BottomPanel.Detail.Pin -> {
                AnalyticsEventData(
                    name = "PlaceDetailPanel",
                    params = mapOf(
                        "type" to "dropped pin",
                    )
                )
            }

            else -> {
                null
            }
        }

        // The != check uses equals, so an event equal to the stored one neither ends it nor is
        // logged again.
        if ((newEvent != null) && (newEvent != fragment.analyticsEvent)) {
            // The previous panel's event is closed before the new one is logged
            fragment.analyticsEvent?.run {
                // The old event is ended with its raw params, while the new one is logged through
                // toEventParams.
                AnalyticsManager.endEvent(
                    this.name,
                    this.params
                )
            }
            // Stored before logging, so the next emission compares against this event and ends it.
            fragment.analyticsEvent = newEvent
            AnalyticsManager.logEvent(
                newEvent.name,
                AnalyticsManager.toEventParams(newEvent.params)
            )
        }
    }
}
