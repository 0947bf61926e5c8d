/*
 * Turns a geofencing broadcast into repository work. The event is read from the intent and dropped
 * with an error log when it is missing or carries an error code. Only entry transitions are passed
 * to GeofenceRepository, in the repository's own coroutine scope, because onReceive cannot
 * suspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.receiver.HiltReceiverBase
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.prinelio.core.data.repository.GeofenceRepository
import com.prinelio.core.platform.GZLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** BroadcastReceiver that listens for geofence events. */
@AndroidEntryPoint(BroadcastReceiver::class)
class GeofenceReceiver : HiltReceiverBase() {

    @Inject
    lateinit var geofenceRepository: GeofenceRepository

    override fun onReceive(context: Context, intent: Intent): Unit {
        // Called first so the injected repository is set before it is used; Hilt fills a
        // receiver's @Inject fields in the base onReceive.
        super.onReceive(context, intent)
        GZLog.External.debug("Geofence broadcast received")

        val geofencingEvent = GeofencingEvent.fromIntent(intent)

        if (geofencingEvent == null) {
            GZLog.External.errorExternal("No geofencing event found")
            return
        }

        // -1 is the library's no-error value. Any other code is named by one of the four geofence
        // codes below or, failing those, by CommonStatusCodes.
        if (geofencingEvent.errorCode != -1) {
            val errorMessage = when (geofencingEvent.errorCode) {
                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "GEOFENCE_NOT_AVAILABLE"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "GEOFENCE_TOO_MANY_GEOFENCES"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
                else -> CommonStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
            }
            GZLog.External.errorExternal(errorMessage)
            return
        }

        // A missing list of triggering geofences ends handling without a log.
        val triggeredGeofenceIds = geofencingEvent.triggeringGeofences?.map { it.requestId } ?: return
        val transition = geofencingEvent.geofenceTransition
        GZLog.External.debug("Geofence: IDs=$triggeredGeofenceIds, transition=$transition")

        // Only entries reach the repository; exit or dwell transitions are logged above and then
        // dropped. Example: IDs [a, b] with ENTER lead to handleEnteredGeofences([a, b]).
        val isInsideGeofence = transition == Geofence.GEOFENCE_TRANSITION_ENTER

        if (isInsideGeofence) {
            geofenceRepository.coroutineScope.launch {
                geofenceRepository.handleEnteredGeofences(triggeredGeofenceIds)
            }
        }
    }
}
