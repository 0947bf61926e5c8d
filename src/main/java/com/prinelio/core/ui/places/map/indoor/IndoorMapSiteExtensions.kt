package com.prinelio.core.ui.places.map.indoor

import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.model.db.place.Site

/** Whether the user's location is on the mapped area of [site]. */
internal fun LocationRepository.isOnMappedSite(site: Site): Boolean =
    locationStateFlow.value.let { it.getOnMappedSite() && it.siteId == site.mapSiteId }

/** Drops the POI selection of the map view; this view keeps no POI selection of its own, so nothing is left to clear. */
internal fun com.prinelio.map.GZMMapViewNative.deselectPoi() {}
