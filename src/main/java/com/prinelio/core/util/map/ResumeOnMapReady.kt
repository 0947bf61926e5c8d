/*
 * Completes a suspended awaitMap call when getMapAsync delivers the map; one instance serves one
 * getMapAsync request.
 */
package com.prinelio.core.util.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Bridges the map-ready callback into a suspended caller. Each instance must only be resumed once,
 * so reuse it for exactly one map request.
 */
class ResumeOnMapReady(private val continuation: CancellableContinuation<GoogleMap>): OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // Resuming a continuation that was cancelled meanwhile does nothing.
        continuation.resume(map)
    }
}
