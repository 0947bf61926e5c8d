package com.prinelio.core.data.repository

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.providers.GeofenceProvider
import app.coroutines3.GeofenceTransitionHandler
import com.prinelio.core.platform.GZLog
import com.google.android.gms.location.GeofencingClient
import dagger.Lazy
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class GeofenceRepository(
    @JvmField val context: Context,
    val coroutineScope: CoroutineScope,
    val appStateRepository: Lazy<AppStateRepository>,
    val placesRepository: Lazy<PlacesRepository>,
    val routingRepository: Lazy<RoutingRepository>
) {

    /**
     * The three fields share one provider type; the integer picks which value it builds, created
     * on first access only.
     */
    val geofencingClient: kotlin.Lazy<GeofencingClient> = lazy { GeofenceProvider(this, 0).invoke() as GeofencingClient }

    val geofenceHelper: kotlin.Lazy<NotificationManagerCompat> = lazy { GeofenceProvider(this, 1).invoke() as NotificationManagerCompat }

    val geofencePendingIntent: kotlin.Lazy<PendingIntent> = lazy { GeofenceProvider(this, 2).invoke() as PendingIntent }

    /**
     * Removes every geofence registered with this pending intent rather than a chosen subset.
     */
    fun removeGeofences() {
        val task = geofencingClient.value
            .removeGeofences(geofencePendingIntent.value)
        // Attaches a callback to the returned task; the call does not wait for removal to finish.
        task.addOnSuccessListener { GZLog.OnDevice.debug("Geofences removed") }
        task.addOnFailureListener { GZLog.External.error(it, "Geofences could not be removed") }
    }

    /**
     * Handles the geofences a transition reported as entered: an arrival at the site of the active
     * external route posts the arrival notification.
     */
    suspend fun handleEnteredGeofences(geofenceIds: List<String>) {
        GeofenceTransitionHandler(this, ArrayList(geofenceIds))()
    }

    /**
     * Removes an arrival notification that is still shown.
     */
    fun removeAllGeofenceNotifications() {
        // The arrival notification is always posted with id 0.
        geofenceHelper.value.cancel(0)
    }

    companion object
}
