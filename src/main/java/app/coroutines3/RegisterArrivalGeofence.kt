/*
 * Registers one enter-only geofence around a site so that arriving there can be detected later.
 * invoke stops silently when full location permission is missing, the site is unknown or the site
 * has no geofence. Otherwise it hands the request and the repository's pending intent to the
 * geofencing client and only logs the outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import android.util.Log
import com.prinelio.core.data.repository.GeofenceRepository
import com.prinelio.core.util.hasFullLocationPermission
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import java.util.concurrent.TimeUnit

class RegisterArrivalGeofence(
    val geofenceRepository: GeofenceRepository,
    val siteId: Int
) {
    suspend operator fun invoke() {
        if (!hasFullLocationPermission(geofenceRepository.context)) return
        val placesRepository = geofenceRepository.placesRepository.get()

        val site = placesRepository.getSite(siteId) ?: return
        val geofenceCenter = site.geofence ?: return

        // The request id must equal the string that GeofenceTransitionHandler checks. The fence
        // expires 5 hours (18,000,000 ms) after it is registered.
        val geofence =
                Geofence.Builder()
                        .setRequestId("arrival_geofence_$siteId")
                        .setCircularRegion(
                                geofenceCenter.center.latitude,
                                geofenceCenter.center.longitude,
                                geofenceCenter.radius
                        )
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                        .setExpirationDuration(TimeUnit.HOURS.toMillis(5))
                        .build()

        val geofencingRequest =
                GeofencingRequest.Builder()
                        .addGeofences(listOf(geofence))
                        .build()

        // addGeofences returns a Task, and invoke returns without waiting on it, so callers cannot
        // tell whether registration succeeded.
        val addGeofencesTask =
                geofenceRepository.geofencingClient
                        .value
                        .addGeofences(
                                geofencingRequest,
                                geofenceRepository.geofencePendingIntent
                                        .value
                        )
        addGeofencesTask.addOnSuccessListener {
            Log.d("GeofenceRepository", "Arrival geofence added for $site")
        }
        addGeofencesTask.addOnFailureListener { exception ->
            Log.e("GeofenceRepository", "Arrival geofence could not be added for $site", exception)
        }
    }
}
