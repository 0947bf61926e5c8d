/*
 * A Hilt entry point on the singleton component that lets composables without injection get the
 * MapMarkerManager.
 */
package com.prinelio.core.ui.widget.map

import com.prinelio.core.ui.places.map.network.MapMarkerManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CustomMapEntryPoint {
    fun getMapMarkerManager(): MapMarkerManager
}
