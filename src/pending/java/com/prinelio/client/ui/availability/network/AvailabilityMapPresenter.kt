/*
 * Supports the map screen: it picks a marker drawable for each location and adds a location's type
 * to a web address. The selection, camera and zoom fields are plain state that callers read and
 * write. The marker choice depends on selectedLocation, so markers must be redrawn after the
 * selection changes.
 */
package com.prinelio.client.ui.availability.network

import app.client.core.data.repository.AvailabilityRepository
import app.client.core.data.repository.LocationRepository
import app.client.core.ui.availability.LocationUtils
import app.client.core.ui.availability.views.AvailabilityMapView
import com.google.android.libraries.maps.model.CameraPosition
import com.google.android.libraries.maps.model.LatLng
import com.prinelio.client.data.model.api.availability.Location
import com.prinelio.client.ui.base.BasePresenter

class AvailabilityMapPresenter(
    val locationRepository: LocationRepository, val availabilityRepository: AvailabilityRepository) : BasePresenter<AvailabilityMapView>()
{
    var customLocation: LatLng? = null
    var cameraPosition : CameraPosition? = null
    var lastZoomLevel = 0
    var selectedLocation : Location? = null
    val mapLocations = ArrayList<Location>()

    // drawable id of the marker pin, chosen by selection, wait time and location type
    fun getMarkerIcon(location : Location) : Int
    {
        // Selection is matched by id rather than by object identity, so a new copy of the selected
        // location still gets a selected marker. Four groups result: selected or not, crossed with
        // waitTime above zero or not; in each group ordinals 2, 3 and 4 get their own drawable and
        // all other ordinals share one. Example: selected, waitTime 0, ordinal 3 takes the
        // selected group with no wait time, ordinal-3 entry.
        return if (selectedLocation?.id == location.id)
        {
            if (location.waitTime > 0)
            {
                when (location.type.ordinal)
                {
                    2 -> 2131231022
                    3 -> 2131231027
                    4 -> 2131231015
                    else -> 2131231020
                }
            }
            else
            {
                when (location.type.ordinal)
                {
                    2 -> 2131231023
                    3 -> 2131231028
                    4 -> 2131231013
                    else -> 2131231018
                }
            }
        }
        else
        {
            if (location.waitTime > 0)
            {
                when (location.type.ordinal)
                {
                    2 -> 2131231021
                    3 -> 2131231026
                    4 -> 2131231014
                    else -> 2131231019
                }
            }
            else
            {
                when (location.type.ordinal)
                {
                    2 -> 2131231024
                    3 -> 2131231025
                    4 -> 2131231012
                    else -> 2131231017
                }
            }
        }
    }

    /**
     * Same as the list presenter's version but passes mode 1; the url comes back unchanged when
     * the type or the appended result is null.
     */
    fun appendLocationType(thisSelectedLocation : Location?, url : String) : String
    {
        var urlToReturn = url
        val type = thisSelectedLocation?.type
        if(type != null)
        {
            val tmpUrl = LocationUtils.appendTypeToUrl(type, urlToReturn, 1)
            if(tmpUrl != null)
            {
                urlToReturn = tmpUrl
            }
        }
        return urlToReturn
    }
}
