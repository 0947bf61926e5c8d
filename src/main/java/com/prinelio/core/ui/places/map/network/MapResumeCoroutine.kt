@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.map.network

import androidx.lifecycle.Lifecycle
import app.map.NetworkMapInitializer

// Waits for the map setup, then brings the search screen back to the network map.
internal suspend fun NetworkMapFragment.resumeMap() {
    // Setup must finish before the search screen is told the map is ready.
    googleMapHelper?.setup()
    runWhenAtState(Lifecycle.State.STARTED, NetworkMapInitializer(this, 2))
    searchViewModel.onNetworkMapReady()
}
