/*
 * Builds one of three geofence-related objects from the repository's context, chosen by the
 * variant fixed at construction: 0 gives a geofencing client, 1 a NotificationManagerCompat, and
 * any other value a broadcast PendingIntent aimed at GeofenceReceiver. Each invoke() asks the
 * platform for the object again from the context; this class keeps nothing between calls.
 */
package app.providers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzct;
import com.google.android.gms.location.LocationServices;
import com.prinelio.core.data.receiver.GeofenceReceiver;
import com.prinelio.core.data.repository.GeofenceRepository;

import kotlin.jvm.functions.Function0;

public final class GeofenceProvider implements Function0 {
    public final GeofenceRepository repository;
    public final int variant;

    public GeofenceProvider(GeofenceRepository repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        GeofenceRepository geofenceRepository;
        geofenceRepository = this.repository;
        // Any variant other than 0 or 1, including negative values, falls through to the
        // PendingIntent branch.
        switch (this.variant) {
            case 0: {
                Context context = geofenceRepository.context;
                Object ignored = LocationServices.API;
                return LocationServices.getGeofencingClient(context);
            }
            case 1: {
                Context context = geofenceRepository.context;
                return NotificationManagerCompat.from(context);
            }
            default:
                // A fixed request code of 0 and an explicit Intent for GeofenceReceiver mean
                // repeated calls match the same PendingIntent; the flag value 167772160 is passed
                // on unchanged.
                return PendingIntent.getBroadcast(geofenceRepository.context, 0,
                        new Intent(geofenceRepository.context, GeofenceReceiver.class), 167772160);
        }
    }
}
