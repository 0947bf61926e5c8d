package com.prinelio.core.app.constants

import com.google.android.gms.maps.model.LatLng

/**
 * Shared map constants.
 */
object MapConstants {
    /** Default map location — Chicago. */
    val DEFAULT_LOCATION = LatLng(41.850033, -87.6500523)
}
