/*
 * Makes GoogleMap's POI click setter callable as a two-argument function of the map and a nullable
 * listener.
 */
package app.dispatch

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.zzr
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object PoiClickReference : FunctionReferenceImpl(
    2,
    GoogleMap::class.java,
    "setOnPoiClickListener",
    "setOnPoiClickListener(Lcom/google/android/gms/maps/GoogleMap\$OnPoiClickListener;)V",
    0
), Function2<GoogleMap, GoogleMap.OnPoiClickListener?, Unit> {

    /**
     * Registration goes to the map's zza delegate; null clears it, a non-null listener is first
     * passed with the map to zzr, and a RemoteException from the delegate is rethrown as the
     * unchecked RuntimeRemoteException.
     */
    override fun invoke(map: GoogleMap, listener: GoogleMap.OnPoiClickListener?) {
        val delegate = map.zza
        try {
            if (listener == null) {
                delegate.setOnPoiClickListener(null)
            } else {
                delegate.setOnPoiClickListener(zzr(map, listener))
            }
        } catch (remote: RemoteException) {
            throw RuntimeRemoteException(remote)
        }
    }
}
