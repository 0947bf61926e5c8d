/*
 * Adds the selected location's type to a web address for the list screen, using
 * LocationUtils.appendTypeToUrl in mode 0.
 */
package com.prinelio.client.ui.availability.network

import app.client.core.data.repository.LocationRepository
import app.client.core.data.repository.SharedPreferencesStash
import app.client.core.ui.availability.LocationUtils
import app.client.core.ui.availability.views.AvailabilityListView
import com.prinelio.client.data.model.api.availability.Location
import com.prinelio.client.ui.base.BasePresenter

class AvailabilityListPresenter(
    val locationRepository: LocationRepository, sharedPreferencesStash: SharedPreferencesStash) : BasePresenter<AvailabilityListView>()
{
    val locations = ArrayList<Location>()

    /**
     * Returns url unchanged when no location is given, its type is null or appendTypeToUrl returns
     * null; otherwise returns the appended address.
     */
    fun buildUrlForType(thisSelectedLocation : Location?, url : String) : String
    {
        var urlToReturn = url
        val type = thisSelectedLocation?.type
        if(type != null)
        {
            val tmpUrl = LocationUtils.appendTypeToUrl(type, urlToReturn, 0)
            if(tmpUrl != null)
            {
                urlToReturn = tmpUrl
            }
        }
        return urlToReturn
    }
}
