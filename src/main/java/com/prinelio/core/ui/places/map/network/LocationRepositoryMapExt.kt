package com.prinelio.core.ui.places.map.network

import com.prinelio.core.data.repository.LocationRepository

/**
 * True when the repository already holds a usable location fix, so the map can take the current
 * location at once instead of waiting for the next update.
 */
internal val LocationRepository.hasInteractedWithMap: Boolean
    get() = getLastLocation() != null
