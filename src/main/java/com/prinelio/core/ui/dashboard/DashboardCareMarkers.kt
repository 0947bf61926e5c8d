package com.prinelio.core.ui.dashboard

import com.prinelio.core.model.local.map.CareGroupIconData
import com.prinelio.core.model.local.map.CareMarkerPlaceData

/** The icon of a care group on the care map: its image URL. */
internal val CareGroupIconData.icon: String
    get() = url

/** Marker data of one place from the icon URLs collected for it. */
internal fun CareMarkerPlaceData(placeId: Int, careGroupIconUrls: List<String>, waitMins: Int?): CareMarkerPlaceData =
    CareMarkerPlaceData(placeId, ArrayList(careGroupIconUrls), waitMins)
