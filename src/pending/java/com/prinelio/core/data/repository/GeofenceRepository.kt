package com.prinelio.core.data.repository

import android.app.PendingIntent
import android.content.Context
import app.map.parking.DailyScheduleHoursJoiner
import app.providers.GeofenceProvider
import app.ui.callbacks.DispatchingCallback
import app.ui.callbacks.SharedTransitionLayoutUpdater
import com.google.android.gms.location.GeofencingClient
import dagger.Lazy
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class GeofenceRepository(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val appStateRepository: Lazy<AppStateRepository>,
    private val placesRepository: Lazy<PlacesRepository>,
    private val routingRepository: Lazy<RoutingRepository>
) {

    /**
     * The three fields share one provider type; the integer picks which value it builds, created
     * on first access only.
     */
    private val geofencingClient by lazy(GeofenceProvider(this, 0))

    private val geofenceHelper by lazy(GeofenceProvider(this, 1))

    private val geofencePendingIntent by lazy(GeofenceProvider(this, 2))

    /**
     * Removes every geofence registered with this pending intent rather than a chosen subset.
     */
    fun removeGeofences() {
        val task = (geofencingClient as GeofencingClient)
            .removeGeofences(geofencePendingIntent as PendingIntent)
        val hoursJoiner = DailyScheduleHoursJoiner(9)
        // Attaches a callback to the returned task; the call does not wait for removal to finish.
        task.p(DispatchingCallback(hoursJoiner, 7))
        task.o(SharedTransitionLayoutUpdater(6))
    }

    companion object
}
