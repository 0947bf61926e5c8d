/*
 * Turns GoogleMap.setOnMyLocationButtonClickListener into a Function2 object that receives the map
 * and an optional listener, for use where a two-argument function is expected.
 */
package app.dispatch

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.zzh
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object MyLocationButtonClickReference : FunctionReferenceImpl(
    2,
    GoogleMap::class.java,
    "setOnMyLocationButtonClickListener",
    "setOnMyLocationButtonClickListener(Lcom/google/android/gms/maps/GoogleMap\$OnMyLocationButtonClickListener;)V",
    0
), Function2<GoogleMap, GoogleMap.OnMyLocationButtonClickListener?, Unit> {

    override fun invoke(map: GoogleMap, listener: GoogleMap.OnMyLocationButtonClickListener?) {
        val delegate = map.zza
        try {
            // Passing null unregisters the listener on the map's zza delegate; otherwise zzh
            // receives the map and listener, and any RemoteException is rethrown unchecked as
            // RuntimeRemoteException.
            if (listener == null) {
                delegate.setOnMyLocationButtonClickListener(null)
            } else {
                delegate.setOnMyLocationButtonClickListener(zzh(map, listener))
            }
        } catch (remote: RemoteException) {
            throw RuntimeRemoteException(remote)
        }
    }
}
