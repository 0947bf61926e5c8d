/*
 * Keeps the availability screen's location lists and turns them into the list and page title that
 * the view shows. A change flows from toggleLocationType to applyTypeFilters, then
 * sortVisibleLocations, updateLocations and updatePageTitle, each step calling the next, so
 * entering at any step also redraws the view. customLocation is the shared switch: when it is set,
 * filtering reads locationsNearCustom instead of allLocations, and the title refers to that point.
 * attachView registers the presenter as a lifecycle observer, so updateLocations also reruns on
 * each resume.
 */
package com.prinelio.client.ui.availability.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.client.core.data.polling.availability.AvailabilityPollingHelper
import app.client.core.data.repository.AvailabilityRepository
import app.client.core.data.repository.LocationRepository
import app.client.core.ui.availability.LocationUtils
import app.client.core.ui.availability.views.AvailabilityView
import com.google.android.libraries.maps.model.LatLng
import com.prinelio.client.data.model.api.availability.Location
import com.prinelio.client.data.model.api.availability.LocationTypeEnum
import com.prinelio.client.ui.base.BasePresenter
import org.unchealthcare.go.R

class AvailabilityActivityPresenter(
    val availabilityRepository: AvailabilityRepository,
    val availabilityPollingHelper: AvailabilityPollingHelper,
    val locationRepository: LocationRepository
) : BasePresenter<AvailabilityView>()
{
    /**
     * True selects comparator mode 0 in sortVisibleLocations; a change takes effect only the next
     * time that method runs.
     */
    var sortByDistance = true
    var isRefreshPending: Boolean = true
    var isInitialized = true
    var allLocations = listOf<Location>()
    var locationsNearCustom = listOf<Location>()
    var visibleLocations = mutableListOf<Location>()

    // a type whose value is true is hidden
    val locationTypeFilters: MutableMap<LocationTypeEnum, Boolean> = LinkedHashMap()

    /**
     * Null means no custom point is set; the value picks the source list in applyTypeFilters and
     * the title branch in updatePageTitle.
     */
    var customLocation : LatLng? = null
    /**
     * Walks the filter map in insertion order and collects each shown type's matching locations,
     * so a location whose type has no key in the map never appears. Example: keys A=false and
     * B=true keep only A's locations, in source order. The result is a new list that replaces the
     * old one.
     */
    fun applyTypeFilters()
    {
        visibleLocations = locationTypeFilters.flatMap { (type, isFilteredOut) ->
            val locations = if (customLocation == null) allLocations else locationsNearCustom
            locations.filter { it.type == type && !isFilteredOut }
        }.toMutableList()
        sortVisibleLocations()
    }

    /**
     * Lists of zero or one item skip sorting but still reach updateLocations. sortWith is stable,
     * so locations that compare equal keep the per-type grouping built by applyTypeFilters.
     */
    fun sortVisibleLocations()
    {
        // comparator mode 0 sorts by distance, mode 1 by LocationUtils.getSortKey
        if(sortByDistance)
        {
            if(visibleLocations.size > 1)
            {
                visibleLocations.sortWith(LocationComparator<Location>(0))
            }
        }
        else
        {
            if(visibleLocations.size > 1)
            {
                visibleLocations.sortWith(LocationComparator<Location>(1))
            }
        }
        updateLocations()
    }

    /**
     * On resume this resends the current list without refiltering it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun updateLocations()
    {
        view?.showLocations(visibleLocations, customLocation)
        updatePageTitle()
    }

    /**
     * No visible locations, or a custom point outside the area, gives no_results_found_camel_case.
     * Otherwise a custom point gives care_near_location, and without one the user's position picks
     * care_near_atlanta (outside) or care_near_you. Example: no custom point, user outside, three
     * visible locations gives care_near_atlanta.
     */
    fun updatePageTitle() {

        val currentLatLng = locationRepository.getCurrentLatLng()
        val userOutsideArea = LocationUtils.isOutsideArea(currentLatLng.latitude, currentLatLng.longitude)
        // A null custom point counts as inside, so its absence alone never leads to the no-results
        // title.
        val customPointOutside = if (customLocation == null) false else LocationUtils.isOutsideArea(customLocation!!.latitude, customLocation!!.longitude)
        o.a.a.d_4.a("determinePageTitle - customLocation:$customLocation , userOutsideArea:$userOutsideArea , customPointOutside:$customPointOutside")

        if (visibleLocations.isNotEmpty() && !customPointOutside) {
            if (customLocation != null && !customPointOutside) {
                view?.setPageTitle(title = R.string.care_near_location)
            } else if (customLocation == null && userOutsideArea) {
                view?.setPageTitle(title = R.string.care_near_atlanta)
            } else if (customLocation == null && !userOutsideArea) {
                view?.setPageTitle(title = R.string.care_near_you)
            }
        } else {
            view?.setPageTitle(title = R.string.no_results_found_camel_case)
        }
    }

    /**
     * Flips the flag only for a type already keyed in the map; an unknown type changes nothing but
     * still triggers a full refilter and redraw. The view setter is picked by the enum ordinal, so
     * reordering the enum would send the flag to a different control; ordinals outside 1 to 4 only
     * log.
     */
    fun toggleLocationType(type: LocationTypeEnum)
    {
        val isCurrentlyHidden = locationTypeFilters[type]
        isCurrentlyHidden?.let {
            val isNowHidden = !it
            locationTypeFilters[type] = isNowHidden
            when(type.ordinal)
            {
                1 -> view?.setUrgentCareHidden(isNowHidden)
                2 -> view?.setExpressHidden(isNowHidden)
                3 -> view?.setEmergencyHidden(isNowHidden)
                4 -> view?.setWalkInHidden(isNowHidden)
                else -> o.a.a.d_4.c("Incorrect location type, this shouldn't occur")
            }
        }

        applyTypeFilters()
    }
}
